// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): media events of one session (also named OmMediaEvents).
package app.ads2;

import android.webkit.WebView;

public class MediaSignal {
    public final Object session;

    public MediaSignal(Object session) {
        this.session = session;
    }

    private WebView webView() {
        return ((AdSession) session).handle.getWebView();
    }

    public void volume(float volume) {
        OmidBridge.INSTANCE.callOmidMethod(webView(), "publishMediaEvent", "volumeChange", "{\"mediaPlayerVolume\":" + volume + "}");
    }

    /**
     * Sends any values; OM SDK MediaEvents.start throws IllegalArgumentException on non-positive
     * duration or volume outside 0 to 1.
     */
    public void start(float duration, float volume) {
        OmidBridge.INSTANCE.callOmidMethod(webView(), "publishMediaEvent", "start", "{\"duration\":" + duration + ",\"mediaPlayerVolume\":" + volume + "}");
    }

    public void stateChange(PlayerState state) {
        OmidBridge.INSTANCE.callOmidMethod(webView(), "publishMediaEvent", "playerStateChange", "{\"state\":\"" + state.name().toLowerCase() + "\"}");
    }

    public void signal(UserInteraction interaction) {
        OmidBridge.INSTANCE.callOmidMethod(webView(), "publishMediaEvent", "adUserInteraction", "{\"interactionType\":\"" + interaction.name().toLowerCase() + "\"}");
    }
}
