// Stand-in for the Chartboost SDK (9.4.1, not served): the video ad unit (also reached as VideoProtocol / VideoPlayerController).
package app.ads2;

import android.content.Context;

import mediation.MediationInfo;

public abstract class VideoAdUnit extends AdUnitBase {
    public PlaybackController playerController;
    public OmVideoTracker videoTracker;

    public VideoAdUnit(Context context, String location, int mtype, String params, Scheduler uiPoster, FileCache fileCache, FileLoader fileLoader, Downloader downloader, MediationInfo mediationInfo, String html, OmTracker omTracker, AdUnitRendererImpressionCallback adUnitCallback, Bridge bridge) {
        super(context, location, mtype, params, uiPoster, fileCache, fileLoader, downloader, mediationInfo, html, omTracker, adUnitCallback, bridge);
    }

    public void play() {
        if (playerController != null) {
            playerController.startMediaPlayer();
        }
    }
}
