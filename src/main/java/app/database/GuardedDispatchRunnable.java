/*
 * Runs one deferred action chosen by kind against a target object, wrapping the whole switch in a
 * try that rethrows any Throwable through rethrow$. This lets branches call code that throws
 * checked exceptions, such as Closeable.close in the tracker reset, without run declaring them.
 * Branches reset an invalidation tracker, place a banner on the paint screen or fall back to
 * loading one, detach a test-suite layout, or forward the target to static handlers. Any kind
 * without its own case, including negatives, reaches the default branch, which cancels a Worker.
 */
package app.database;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.inmobi.media.ub_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.norroro.ads.sdk.config.AcbAdStrategyConfigService;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Objects;

import app.ads.BannerAdWrapper;
import app.ads.events.AdEventLogger;
import app.ads4.AppOpenManager;
import app.ads5.BannerLoadListener;
import app.ads5.CopperAdListener;
import app.ui.paint.BannerLoadResult;
import app.ui.paint.PaintActivity;
import ads.AdCache;
import ads.BaseAd;
import ads.mediation.MediationInitializer;
import engine.Engine;
import tasks.CallbackHost;
import workers.Worker;

public final class GuardedDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public GuardedDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    // Case 0 marks the tracker uninitialized, forces a trigger resync, and then
                    // closes the cleanup statement, all under trackerLock.
                    androidx.room.c_2 tracker = (androidx.room.c_2) this.target;
                    // The lock on trackerLock is taken before the table tracker's lock; code that takes both
                    // should keep this order to avoid deadlock.
                    synchronized (tracker.trackerLock) {
                        tracker.initialized = false;
                        androidx.room.c_2.ObservedTableTracker tableTracker = tracker.observedTableTracker;
                        synchronized (tableTracker) {
                            // Every entry of triggerStates is reset to false and needsSync is set to true while the
                            // tracker's own lock is held.
                            Arrays.fill(tableTracker.triggerStates, false);
                            tableTracker.needsSync = true;
                        }
                        Closeable closeable = tracker.cleanupStatement;
                        // cleanupStatement may be null and is then left alone; an IOException from close
                        // propagates through rethrow$.
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                case 1:
                    PaintActivity paintActivity = (PaintActivity) this.target;
                    // The banner container's value must be a FrameLayout, because the banner is
                    // shown inside it.
                    Object value = paintActivity.getBannerContainer().getValue();
                    FrameLayout frameLayout = (FrameLayout) value;
                    boolean shown = false;
                    // A cached banner is tried only when ads are allowed and the banner switch is
                    // on; otherwise shown stays false and the load path below runs.
                    if (AppOpenManager.INSTANCE.shouldShowAds() && AcbAdStrategyConfigService.INSTANCE.getSwitches().getBannerSwitch()) {
                        AdEventLogger.trackShouldDisplay("copper", "banner_paint");
                        AdCache loader = MediationInitializer.INSTANCE.getLoader("copper");
                        BaseAd take = loader != null ? loader.take() : null;
                        // A null take, from a missing loader or an empty cache, or any non-banner
                        // ad is logged as a null-ad error and falls through to the load path.
                        if (!(take instanceof BannerAdWrapper)) {
                            Objects.toString(take);
                            AdEventLogger.trackNullAdError("copper", "banner_paint");
                        } else {
                            BannerAdWrapper bannerAdWrapper = (BannerAdWrapper) take;
                            // The show listener is attached before showBanner, so events raised by
                            // the show reach it.
                            CopperAdListener copperAdListener = new CopperAdListener(take, "banner_paint", null);
                            bannerAdWrapper.setAdShowListener(copperAdListener);
                            bannerAdWrapper.showBanner(frameLayout);
                            shown = true;
                        }
                    }
                    // When no banner was shown here, BannerLoadResult takes the outcome: with ads
                    // disallowed it gets false at once; otherwise a load is requested and its
                    // listener feeds the result.
                    if (!shown) {
                        BannerLoadResult bannerLoadResult = new BannerLoadResult(paintActivity);
                        if (!AppOpenManager.INSTANCE.shouldShowAds()) {
                            bannerLoadResult.invoke(Boolean.FALSE, null);
                        } else {
                            AdCache loader2 = MediationInitializer.INSTANCE.getLoader("copper");
                            // With no loader, nothing is called and bannerLoadResult never
                            // receives a result.
                            if (loader2 != null) {
                                loader2.load(paintActivity, 1, new BannerLoadListener(bannerLoadResult));
                            }
                        }
                    }
                    return;
                case 2:
                    ((Engine.Cleanup) this.target).execute();
                    return;
                case 3:
                    com.inmobi.ads.controllers.e_2.q((com.inmobi.ads.controllers.e_2) this.target);
                    return;
                case 4:
                    ub_2.e((Context) this.target);
                    return;
                case 5:
                    com.ironsource.mediationsdk.testSuite.a_2 testSuiteView = (com.ironsource.mediationsdk.testSuite.a_2) this.target;
                    RelativeLayout relativeLayout = testSuiteView.c;
                    // Case 5 empties the layout, removes it from the activity's container, then
                    // drops the reference; a null layout, activity or container only skips that
                    // step.
                    if (relativeLayout != null) {
                        relativeLayout.removeAllViews();
                    }
                    TestSuiteActivity activity = testSuiteView.getActivity();
                    if (activity != null) {
                        RelativeLayout container = activity.getContainer();
                        if (container != null) {
                            container.removeView(testSuiteView.c);
                        }
                    }
                    // Clearing the field last means a repeated run finds null and skips both
                    // removals.
                    testSuiteView.c = null;
                    return;
                case 6:
                    ShowOperationState.c((ShowOperationState) this.target);
                    return;
                case 7:
                    CallbackHost.HostDispatcher.onDetach((CallbackHost) this.target);
                    return;
                default:
                    Worker.onCancel((Worker) this.target);
                    return;
            }
        } catch (Throwable th) {
            // Errors and runtime exceptions come out unchanged; checked ones are thrown as they
            // are, without wrapping.
            throw rethrow$(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // return type exists only so that callers can write throw.
        throw (T) th;
    }
}
