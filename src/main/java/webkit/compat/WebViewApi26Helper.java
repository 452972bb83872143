/*
 * Static pass-throughs to WebView and WebSettings methods added in API level 26. They are grouped
 * in a class marked @RequiresApi(26), so callers must confirm SDK_INT is at least 26 before
 * calling any of them.
 */
package webkit.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Calls to WebView APIs introduced in API level 26.
 */
@RequiresApi(26)
public class WebViewApi26Helper {

    @NonNull
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    @Nullable
    public static WebChromeClient getWebChromeClient(@NonNull WebView webView) {
        // Returns the client set on this WebView, or null if none was set.
        return webView.getWebChromeClient();
    }
    @Nullable
    public static WebViewClient getWebViewClient(@NonNull WebView webView) {
        return webView.getWebViewClient();
    }

    public static boolean isSafeBrowsingEnabled(@NonNull WebSettings webSettings) {
        // Reads the per-settings flag that setSafeBrowsingEnabled writes.
        return webSettings.getSafeBrowsingEnabled();
    }

    public static void setSafeBrowsingEnabled(@NonNull WebSettings webSettings, boolean enabled) {
        webSettings.setSafeBrowsingEnabled(enabled);
    }
}
