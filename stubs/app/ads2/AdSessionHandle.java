// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): the web-view side of an ad session.
package app.ads2;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class AdSessionHandle {
    public final WeakReference<WebView> webViewRef;
    public long lastUpdateTime;
    public int state;
    public Date lastActivity;

    public AdSessionHandle(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webViewRef.get();
    }

    public void updateLastActivity(Date date) {
        lastActivity = date;
        if (date != null) {
            lastUpdateTime = date.getTime();
        }
    }
}
