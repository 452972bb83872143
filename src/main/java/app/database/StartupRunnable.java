/*
 * Defers one call on a single captured object, chosen by an integer kind. run() casts target for
 * that kind: kind 0 reports an intercepted statement's SQL and arguments to its queryCallback, and
 * kind 1 starts a MediaCodec. Kind 3 centres a paint view's scale pivot and focus. Kind 7 moves
 * the test-suite web view into its container if it has no parent yet. The remaining kinds call
 * static helpers. Kind and target are final, so each instance repeats the same action whenever it
 * runs.
 */
package app.database;

import android.media.MediaCodec;
import android.widget.RelativeLayout;

import com.inmobi.media.i7_2;
import com.inmobi.media.z1_2;
import com.inmobi.media.z2_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the action chosen by kind with the captured object.
 */
public final class StartupRunnable implements Runnable {
    /**
     * Picks the case in run(); 0 to 7 are handled explicitly, and any other value goes to the
     * load-state default.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind comes after the target; the target's runtime type must match the kind, or run() fails
     * on the cast.
     */
    public StartupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                InterceptedStatement statement = (InterceptedStatement) target;
                // Throws before the callback if the statement is null; unlike the other runnables,
                // this case reads both the SQL and the arguments from one object.
                Intrinsics.checkNotNullParameter(
                    statement,
                    "this$0"
                );
                statement.queryCallback.onQuery(statement.sql, statement.arguments);
                return;
            }
            case 1: {
                ((MediaCodec)target).start();
                return;
            }
            case 2: {
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) target);
                return;
            }
            case 3: {
                paint.PaintView owner = (paint.PaintView) target;
                int mode = paint.PaintView.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(
                    owner,
                    "this$0"
                );
                app.gesture.ScaleAttacher scaleAttacher = owner.scaleAttacher;
                // Integer division truncates: an 801 by 600 view gives pivot and focus (400, 300),
                // and a view not yet laid out, with size 0, gives (0, 0).
                int halfWidth = owner.getWidth() / 2;
                int halfHeight = owner.getHeight() / 2;
                int halfWidth2 = owner.getWidth() / 2;
                int halfHeight2 = owner.getHeight() / 2;
                // Pivot and focus both end at the same centre point of the view.
                scaleAttacher.pivotX = halfWidth;
                scaleAttacher.pivotY = halfHeight;
                scaleAttacher.focusX = halfWidth2;
                scaleAttacher.focusY = halfHeight2;
                return;
            }
            case 4: {
                com.inmobi.ads.controllers.a_2.f.b((com.inmobi.ads.controllers.a_2) target);
                return;
            }
            case 5: {
                // The WeakReference itself is passed on, not its referent, so the referent may
                // already be cleared by the time the helper runs.
                i7_2.a((WeakReference)target);
                return;
            }
            case 6: {
                z2_2.b((z1_2)target);
                return;
            }
            case 7: {
                TestSuiteActivity activity = (TestSuiteActivity) target;
                int testSuiteState = TestSuiteActivity.f;
                Intrinsics.checkNotNullParameter(
                    activity,
                    "this$0"
                );
                // Each lookup throws with the property name if the wrapper or container was never
                // set, so this task must run only after the activity has created both.
                com.ironsource.mediationsdk.testSuite.e.WebViewWrapper wrapper = activity.webViewWrapper;
                if(wrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                    throw null;
                }
                // The view in c is attached only while it has no parent, which keeps addView from
                // throwing on a view that already belongs to a layout; otherwise nothing changes.
                if (wrapper.c.getParent() == null) {
                    RelativeLayout container = activity.container;
                    if(container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                        throw null;
                    }
                    // The field is read and checked again before each use rather than reusing the
                    // earlier local.
                    com.ironsource.mediationsdk.testSuite.e.WebViewWrapper containerWrapper = activity.webViewWrapper;
                    if(containerWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    // The view in b is removed from the container before c is added, so both
                    // changes happen in the same layout.
                    container.removeView(containerWrapper.b);
                    RelativeLayout attachContainer = activity.container;
                    if(attachContainer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                        throw null;
                    }
                    com.ironsource.mediationsdk.testSuite.e.WebViewWrapper attachWrapper = activity.webViewWrapper;
                    if(attachWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    attachContainer.addView(attachWrapper.c, TestSuiteActivity.a());
                    com.ironsource.mediationsdk.testSuite.e.WebViewWrapper showWrapper = activity.webViewWrapper;
                    if(showWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    // The wrapper's a() is called last, only after its view is in the container.
                    showWrapper.a();
                }
                return;
            }
            // Any kind outside 0 to 7 ends up here.
            default:
                LoadOperationState.a((LoadOperationState)target);
                return;
        }
    }
}
