package app.ads2;

import android.content.Context;

import v2.MediationInfo;

/**
 * Ad unit that renders a web view built from the template HTML.
 */
public final class WebViewAdUnit extends AdUnitBase {

    public final String templateHtml;

    public final TemplateImpressionInterface templateImpressionInterface;

    public WebViewAdUnit(Context context, String location, int mtype, String adUnitParameters, FileCache fileCache, FileLoader fileLoader, Scheduler uiPoster, Downloader downloader, MediationInfo mediationInfo, String templateHtml, OmTracker openMeasurementImpressionCallback, AdUnitRendererImpressionCallback adUnitRendererCallback, TemplateImpressionInterface templateImpressionInterface, Bridge webViewTimeoutInterface) {
        super(context, location, mtype, adUnitParameters, uiPoster, fileCache, fileLoader, downloader, mediationInfo, templateHtml, openMeasurementImpressionCallback, adUnitRendererCallback, webViewTimeoutInterface);
        el.k.f(context, "context");
        el.k.f(location, "location");
        androidx.activity.j_2.d(mtype, "mtype");
        el.k.f(adUnitParameters, "adUnitParameters");
        el.k.f(fileCache, "fileCache");
        el.k.f(uiPoster, "uiPoster");
        el.k.f(openMeasurementImpressionCallback, "openMeasurementImpressionCallback");
        el.k.f(adUnitRendererCallback, "adUnitRendererCallback");
        el.k.f(templateImpressionInterface, "templateImpressionInterface");
        el.k.f(webViewTimeoutInterface, "webViewTimeoutInterface");
        this.templateHtml = templateHtml;
        this.templateImpressionInterface = templateImpressionInterface;
    }

    @Override
    public void release() {
    }

    @Override
    public AdLayout createView(Context contextLocal) {
        el.k.f(contextLocal, "contextLocal");
        try {
            return new TemplateWebView(contextLocal, this.templateHtml, this.viewCallbacks, this.templateImpressionInterface, this.adUnitCallback, this.baseUrl);
        } catch (Exception e) {
            onError("Can't instantiate WebViewBase: " + e);
            return null;
        }
    }
}
