/*
 * Holds a target object and an integer kind, and when run switches on kind to perform one deferred
 * action on that target: starting an ad show, syncing two toggle controls, or forwarding the
 * target to a static handler of its class. Both fields are final and run only reads them, so a
 * queued instance always acts on what it was built with. Each case casts the target to the type it
 * expects, so a mismatched pair fails with ClassCastException.
 */
package app.database;

import android.util.Log;

import com.inmobi.media.y7_2;

import app.ads2.AdAsset;
import app.ads2.AdRenderer;
import app.ads2.AdRequest;
import app.ads2.AdShowSession;
import app.ads2.AnalyticsEvent;
import app.ads2.AnalyticsTracker;
import app.ads2.MediaLoader;
import app.ads2.RenderCallback;
import controls.ToggleController;
import controls.ToggleView;
import impressions.ImpressionResult;
import tasks.CallbackTask;
import workers.Worker;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0, 1, 3, 4 or 5, including 2 and
     * negatives, takes the default Worker branch.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.android.gms.internal.ads.a_2.d(this.target);
                throw null;
            case 1:
                // Case 1 needs the loader's current request; without one it only logs an error,
                // and nothing is rendered or reported.
                AdShowSession adShowSession = (AdShowSession) this.target;
                AdRequest adRequest2 = adShowSession.adLoader.request;
                if (adRequest2 != null) {
                    AdRenderer adRenderer = adShowSession.renderer;
                    // The session is stored on the renderer before any check, so it stays set even
                    // when the show then fails.
                    adRenderer.showSession = adShowSession;
                    // Connectivity is checked first. Being offline gives a show failure, while a
                    // missing or unready asset gives an ad failure instead.
                    if (adRenderer.networkMonitor.isConnected()) {
                        AdAsset adAsset = adRequest2.asset;
                        if (adAsset == null) {
                            adRenderer.reportAdFailure(adRequest2, ImpressionResult.ErrorCode.NO_AD_FOUND);
                        } else if (adRenderer.assetCache.isAssetReady(adAsset)) {
                            // showStarted lets a request send the show_start event at most once,
                            // even if this case runs again for the same request.
                            if (!adRequest2.showStarted) {
                                adRequest2.showStarted = true;
                                AnalyticsTracker.track(new AnalyticsEvent("show_start", "", adRenderer.adUnit.name, adRequest2.location, null));
                            }
                            AdAsset adAsset2 = adRequest2.asset;
                            // Assets that need a download go through the media loader with a
                            // RenderCallback bound to this renderer and request; all others render
                            // at once.
                            if (adAsset2 != null && adAsset2.requiresDownload) {
                                MediaLoader mediaLoader = adRenderer.mediaLoader;
                                String videoFileName = "";
                                String videoUrl;
                                // A null video URL or file name becomes an empty string, so load
                                // never receives null for either.
                                if (adAsset2 == null || (videoUrl = adAsset2.videoUrl) == null) {
                                    videoUrl = "";
                                }
                                if (adAsset2 != null) {
                                    String fileName = adAsset2.videoFileName;
                                    if (fileName != null) {
                                        videoFileName = fileName;
                                    }
                                }
                                mediaLoader.load(videoUrl, videoFileName, true, new RenderCallback(adRenderer, adRequest2));
                            } else {
                                adRenderer.render(adRequest2);
                            }
                        } else {
                            adRenderer.reportAdFailure(adRequest2, ImpressionResult.ErrorCode.ASSET_MISSING);
                        }
                    } else {
                        adRenderer.reportShowFailure(adRequest2, ImpressionResult.ErrorCode.INTERNET_UNAVAILABLE_AT_SHOW);
                    }
                } else {
                    Log.e("AdApi", "Missing app request on render");
                }
                return;
            case 3:
                ToggleView toggleView = (ToggleView) this.target;
                ToggleController controller = toggleView.controller;
                boolean enabled = toggleView.enabled;
                // Both controls take the same flag from the view, which keeps primary and
                // secondary in step.
                controller.primary.setEnabled(enabled);
                controller.secondary.setEnabled(enabled);
                return;
            case 4:
                y7_2.A((y7_2) this.target);
                return;
            case 5:
                CallbackTask.CallbackDispatcher.onFinish((CallbackTask) this.target);
                return;
            default:
                Worker.onComplete((Worker) this.target);
                return;
        }
    }
}
