/*
 * Ad unit whose view is a web view built from template HTML. It passes its dependencies to
 * AdUnitBase and keeps the HTML and the template impression interface for createView. createView
 * combines them with the base class's view callbacks, ad unit callback and baseUrl, and release
 * does nothing at this level.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import mediation.MediationInfo;

public final class WebViewAdUnit extends AdUnitBase {

    public final String templateHtml;

    public final TemplateImpressionInterface templateImpressionInterface;

    public WebViewAdUnit(Context context, String location, int mtype, String adUnitParameters, FileCache fileCache, FileLoader fileLoader, Scheduler uiPoster, Downloader downloader, MediationInfo mediationInfo, String templateHtml, OmTracker openMeasurementImpressionCallback, AdUnitRendererImpressionCallback adUnitRendererCallback, TemplateImpressionInterface templateImpressionInterface, Bridge webViewTimeoutInterface) {
        // Java requires the super call first, so AdUnitBase receives any null argument before the
        // checks below throw.
        super(context, location, mtype, adUnitParameters, uiPoster, fileCache, fileLoader, downloader, mediationInfo, templateHtml, openMeasurementImpressionCallback, adUnitRendererCallback, webViewTimeoutInterface);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(location, "location");
        androidx.activity.j_2.checkNotNull(mtype, "mtype");
        Intrinsics.checkNotNullParameter(adUnitParameters, "adUnitParameters");
        Intrinsics.checkNotNullParameter(fileCache, "fileCache");
        Intrinsics.checkNotNullParameter(uiPoster, "uiPoster");
        Intrinsics.checkNotNullParameter(openMeasurementImpressionCallback, "openMeasurementImpressionCallback");
        Intrinsics.checkNotNullParameter(adUnitRendererCallback, "adUnitRendererCallback");
        Intrinsics.checkNotNullParameter(templateImpressionInterface, "templateImpressionInterface");
        Intrinsics.checkNotNullParameter(webViewTimeoutInterface, "webViewTimeoutInterface");
        // templateHtml is not null-checked; it goes both to the base class and to every created
        // web view.
        this.templateHtml = templateHtml;
        this.templateImpressionInterface = templateImpressionInterface;
    }

    @Override
    public void release() {
    }

    @Override
    public AdLayout createView(Context contextLocal) {
        Intrinsics.checkNotNullParameter(contextLocal, "contextLocal");
        try {
            // baseUrl is read at call time, so it reflects any value set earlier, such as the
            // cache directory URL set by ShowImpressionCoroutine.
            return new TemplateWebView(contextLocal, this.templateHtml, this.viewCallbacks, this.templateImpressionInterface, this.adUnitCallback, this.baseUrl);
        } catch (Exception e) {
            // A construction failure is reported through onError and returns null, so callers must
            // handle a missing view.
            onError("Can't instantiate WebViewBase: " + e);
            return null;
        }
    }
}
