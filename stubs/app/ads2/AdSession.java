// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): an ad session.
package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class AdSession {
    public final ImpressionConfig impressionConfig;
    public final WebViewSession context;
    public final String id = UUID.randomUUID().toString();
    public AdSessionHandle handle = new AdSessionHandle(null);
    public WeakReference<View> adViewRef = new WeakReference<>(null);

    public AdSession(ImpressionConfig impressionConfig, WebViewSession context) {
        this.impressionConfig = impressionConfig;
        this.context = context;
    }

    public void attachWebView(AdWebView webView) {
        handle = new AdSessionHandle(webView);
        adViewRef = new WeakReference<>(webView);
        AdSessionRegistry.INSTANCE.sessions.add(this);
    }

    public View getAdView() {
        return adViewRef.get();
    }
}
