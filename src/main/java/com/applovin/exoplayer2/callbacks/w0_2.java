/*
 * Runs one of five actions on a captured target, the action chosen by kind: kind 0 calls a_2.b0, 1
 * animates a BrushView, 2 calls ac_2.a, 3 finishes an activity, and any other kind calls e_2.f.
 * The target is cast separately for each kind, so a target of the wrong type fails with
 * ClassCastException only when run executes.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;

import android.animation.ValueAnimator;
import android.app.Activity;

import com.calvofen.by.number.ui.core.view.BrushView;
import com.inmobi.media.ac_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import ek.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class w0_2 implements Runnable
{
    public final int kind;
    public final Object target;

    /**
     * The argument order is target first and kind second.
     */
    public w0_2(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0:
            {
                a_2.b0((a_2) this.target);
                return;
            }

            case 1:
            {
                BrushView brushView = (BrushView) this.target;
                float ignored = BrushView.animationTarget;
                // A null target throws NullPointerException here, before any animation is set up.
                Objects.requireNonNull(brushView);
                float target = BrushView.animationTarget;
                ValueAnimator animator = null;
                // Example: with animationTarget 12 the animator runs from 0 to 12 over 256 ms,
                // while with 0 no animator is made and nothing starts.
                if (0.0f != target)
                {
                    animator = ValueAnimator.ofFloat(0.0f, target);
                    animator.addUpdateListener(new c6.SelectionWidthUpdater(brushView));
                }

                if (animator != null)
                {
                    animator.setDuration(256L);
                    animator.start();
                }

                return;
            }

            case 2:
            {
                ac_2.a((ac_2) this.target);
                return;
            }

            case 3:
            {
                // Kind 3 closes the TestSuiteActivity captured in target.
                Activity activity = (TestSuiteActivity) this.target;
                int ignored = TestSuiteActivity.f;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }

            default:
            {
                e_2.f((e_2) this.target);
                return;
            }
        }
    }
}
