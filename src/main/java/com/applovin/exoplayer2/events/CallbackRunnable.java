/*
 * Defers one of several unrelated callbacks so that code which runs Runnables, such as a Handler's
 * queue, can execute it later; EventDispatcher.dispatchDecoderReleased posts it with kind 0. The
 * constructor stores target, argument and kind. run() switches on kind, casts the two objects to
 * the types that branch expects, and calls the matching listener, collector or static helper.
 * Kinds 0 to 6 have their own branches, and every other value, negative ones included, reaches the
 * default. Pairing a kind with non-null objects of other types therefore fails with a
 * ClassCastException inside run().
 */
package com.applovin.exoplayer2.events;

import android.widget.RelativeLayout;

import com.google.firebase.perf.v1.CpuMetricReading;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.util.Objects;

import audio.AudioListener;
import decoder.DecoderCounters;
import gauges.CpuCollector;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.perf.logging.Logger;
import registry.Registry;
import time.Timer;
import util.Util;

// Each instance runs the callback chosen by kind with its two stored objects.
public final class CallbackRunnable implements Runnable {
    /**
     * Chooses the branch in run(); it is set once at construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Goes through the static forwarder because notifyDecoderReleased is private to
                // EventDispatcher.
                VideoRendererEventListener.EventDispatcher.forwardDecoderReleased((VideoRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 1:
                AudioListener.AudioDispatcher audioDispatcher = (AudioListener.AudioDispatcher) this.target;
                DecoderCounters counters = (DecoderCounters) this.argument;
                AudioListener audioListener = audioDispatcher.listener;
                int i = Util.SDK_INT;
                audioListener.onAudioCounters(counters);
                return;
            case 2:
                // This path always throws.
                Objects.requireNonNull((Registry.Entry) this.target);
                throw null;
            case 3:
                CpuCollector collector = (CpuCollector) this.target;
                Timer timer = (Timer) this.argument;
                Logger logger = CpuCollector.logger;
                CpuMetricReading reading = collector.collectReading(timer);
                // collectReading may return null, in which case nothing is added to the
                // collector's list.
                if (reading != null) {
                    collector.readings.add(reading);
                }
                return;
            case 4:
                com.inmobi.ads.controllers.e_2.s((com.inmobi.ads.controllers.e_2) this.target, (InMobiAdRequestStatus) this.argument);
                return;
            case 5:
                InMobiSdk.notifyInitializationComplete((SdkInitializationListener) this.target, (String) this.argument);
                return;
            case 6:
                com.ironsource.mediationsdk.testSuite.a_2 testSuite = (com.ironsource.mediationsdk.testSuite.a_2) this.target;
                TestSuiteActivity testSuiteActivity = (TestSuiteActivity) this.argument;
                // Throws before any view is touched if the first object is null.
                Intrinsics.checkNotNullParameter(testSuite, "this$0");
                RelativeLayout relativeLayout = testSuite.c;
                // The child view d is nested in layout c before c is attached to the activity's
                // container; the nesting is skipped when c is null.
                if (relativeLayout != null) {
                    relativeLayout.addView(testSuite.d);
                }
                testSuiteActivity.getContainer().addView(testSuite.c);
                return;
            default:
                // Reached by any kind other than 0 to 6.
                ShowOperationState.b((ShowOperationState) this.target, (String) this.argument);
                return;
        }
    }
}
