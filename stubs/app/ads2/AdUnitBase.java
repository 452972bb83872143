// Stand-in for the Chartboost SDK (9.4.1, not served): the CBViewProtocol base of an ad unit (also reached as PlayerController).
package app.ads2;

import android.content.Context;

import mediation.MediationInfo;

public abstract class AdUnitBase {
    public final Context context;
    public final String location;
    public final int mtype;
    public final Scheduler uiPoster;
    public final FileCache fileCache;
    public final String html;
    public ViewCallback viewCallbacks;
    public AdUnitRendererImpressionCallback adUnitCallback;
    public String baseUrl;
    public float volume = 1.0F;
    public String lastError;

    public AdUnitBase(Context context, String location, int mtype, String params, Scheduler uiPoster, FileCache fileCache, FileLoader fileLoader, Downloader downloader, MediationInfo mediationInfo, String html, OmTracker omTracker, AdUnitRendererImpressionCallback adUnitCallback, Bridge bridge) {
        this.context = context;
        this.location = location;
        this.mtype = mtype;
        this.uiPoster = uiPoster;
        this.fileCache = fileCache;
        this.html = html;
        this.adUnitCallback = adUnitCallback;
    }

    public void release() {
    }

    public abstract AdLayout createView(Context context);

    public void onError(String error) {
        lastError = error;
    }

    public void notifyEvent(int event) {
        if (adUnitCallback instanceof AdRenderer) {
            ((AdRenderer) adUnitCallback).onPlaybackEvent(event);
        }
    }
}
