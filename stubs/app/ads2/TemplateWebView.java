// Stand-in for the Chartboost SDK (9.4.1, not served): the web view that shows a rendered HTML template.
package app.ads2;

import android.content.Context;
import android.webkit.WebView;

public class TemplateWebView extends AdLayout {
    public final WebView webView;
    public final ViewCallback viewCallbacks;
    public final TemplateImpressionInterface templateImpressionInterface;
    public final AdUnitRendererImpressionCallback adUnitCallback;

    public TemplateWebView(Context context, String html, ViewCallback viewCallbacks, TemplateImpressionInterface templateImpressionInterface, AdUnitRendererImpressionCallback adUnitCallback, String baseUrl) {
        super(context);
        this.viewCallbacks = viewCallbacks;
        this.templateImpressionInterface = templateImpressionInterface;
        this.adUnitCallback = adUnitCallback;
        this.webView = new WebView(context);
        addView(webView);
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
    }
}
