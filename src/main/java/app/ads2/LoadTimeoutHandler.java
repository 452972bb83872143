/*
 * Timeout check for a WebView controller: if the page is not yet flagged as loaded, it logs,
 * tracks a show_timeout_error event with the controller's ad type, location and impression id, and
 * reports a page-load timeout to the view listener.
 */
package app.ads2;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadTimeoutHandler extends Lambda implements Function0 {
    public final WebViewController owner;

    public LoadTimeoutHandler(WebViewController webViewController) {
        super(0);
        this.owner = webViewController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // If the page has already loaded, nothing happens and only Unit is returned.
        if (!this.owner.pageLoaded) {
            Logger.i("CBViewProtocol", "Webview seems to be taking more time loading the html content, so closing the view.");
            WebViewController webViewController = this.owner;
            AnalyticsTracker.track(new TimeoutErrorEvent("show_timeout_error", "", webViewController.adType, webViewController.location, webViewController.impressionId));
            // The callback must be a ViewCallbackAdapter. If its listener is null, the timeout is
            // only logged and tracked.
            ViewListener viewListener = ((ViewCallbackAdapter) this.owner.callback).target.viewListener;
            if (viewListener != null) {
                viewListener.onError(p4.Errors.Type.WEB_VIEW_PAGE_LOAD_TIMEOUT);
            }
        }
        return Unit.INSTANCE;
    }
}
