// Stand-in for the Chartboost SDK (9.4.1, not served): the ad-unit renderer (also reached as AdUnitRenderer and WebViewHost).
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public class AdRenderer implements AdUnitRendererImpressionCallback, ImpressionIntermediateCallback {
    public ImpressionListener impressionListener;
    public ViewListener viewListener;
    public AdType adType;
    public ClickCallback clickCallback;
    public AdUnitListener adUnitListener;
    public ViewListener videoPlayer;
    public final List<Integer> playbackEvents = new ArrayList<>();
    public final List<String> vastEvents = new ArrayList<>();
    public sdkerrors.AdErrors.ImpressionError impressionError;
    public boolean allowOrientationChange = true;
    public String forceOrientation = "none";

    public interface ClickCallback {
        void onClicked();
    }

    public void onPlaybackEvent(int event) {
        playbackEvents.add(event);
    }

    public void trackVastEvent(String event) {
        vastEvents.add(event);
    }

    public void handleImpressionError(AdRequest request, sdkerrors.AdErrors.ImpressionError error) {
        impressionError = error;
        if (viewListener != null) {
            viewListener.failImpression(error);
        }
    }

    public void setOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }

    public AdShowSession showSession;
    public final NetworkMonitor networkMonitor = new NetworkMonitor();
    public final AssetCache assetCache = new AssetCache();
    public AdUnit adUnit = new AdUnit("");
    public MediaLoader mediaLoader = new MediaLoader();
    public final List<AdRequest> rendered = new ArrayList<>();
    public impressions.ImpressionResult.ErrorCode lastFailure;

    public void render(AdRequest request) {
        rendered.add(request);
    }

    public void reportAdFailure(AdRequest request, impressions.ImpressionResult.ErrorCode code) {
        lastFailure = code;
    }

    public void reportShowFailure(AdRequest request, impressions.ImpressionResult.ErrorCode code) {
        lastFailure = code;
    }

    public static class NetworkMonitor {
        public boolean connected = true;

        public boolean isConnected() {
            return connected;
        }
    }

    public static class AssetCache {
        public final java.util.Set<AdAsset> ready = new java.util.HashSet<>();

        public boolean isAssetReady(AdAsset asset) {
            return ready.contains(asset);
        }
    }

    public static class AdUnit {
        public final String name;

        public AdUnit(String name) {
            this.name = name;
        }
    }
}
