package app.ads2;

import java.io.File;

import sdklog.Logger;

@wk.e_2(c = "com.chartboost.sdk.internal.AdUnitManager.render.AdUnitRenderer$showImpressionOrHandleError$1", f = "AdUnitRenderer.kt", l = {}, m = "invokeSuspend")
public final class ShowImpressionCoroutine extends wk.i_2 implements dl.p_2 {
    public final ViewListener adState;
    public final AdRenderer renderer;
    public final AdRequest2 impression;

    public ShowImpressionCoroutine(ViewListener adState, AdRenderer renderer, AdRequest2 impression, uk.d_2<? super ShowImpressionCoroutine> continuation) {
        super(2, (uk.d_2) continuation);
        this.adState = adState;
        this.renderer = renderer;
        this.impression = impression;
    }

    @Override
    public final uk.d_2<qk.a0_2> create(Object obj, uk.d_2<?> continuation) {
        return (uk.d_2<qk.a0_2>) (uk.d_2) new ShowImpressionCoroutine(this.adState, this.renderer, this.impression, (uk.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = null;
        sdkerrors.AdErrors.ImpressionError payload = null;
        vk.a_2 suspended = vk.a_2.COROUTINE_SUSPENDED;
        j4.a_2.R(obj);
        ViewListener viewListener = this.adState;
        if (viewListener != null) {
            // Marked LOADING before the checks, so a failed check still leaves this state until
            // failImpression runs.
            viewListener.state = AdState.LOADING;
            AdUnitBase viewProtocol = viewListener.host.viewProtocol;
            File file = viewProtocol.fileCache.paths.cacheDir;
            if (file == null) {
                Logger.error("CBViewProtocol", "External Storage path is unavailable or media not mounted");
                payload = sdkerrors.AdErrors.ImpressionError.ERROR_LOADING_WEB_VIEW;
                result = payload;
            } else {
                viewProtocol.baseUrl = new StringBuilder("file://").append(file.getAbsolutePath()).append('/').toString();
                String html = viewProtocol.html;
                // Only an empty template fails here; a null template passes on to onTemplateReady.
                if (html != null && html.length() == 0) {
                    Logger.error("CBViewProtocol", "Empty template being passed in the response");
                    payload = sdkerrors.AdErrors.ImpressionError.ERROR_DISPLAYING_VIEW;
                    result = payload;
                }
            }
            if (result == null) {
                viewListener.displayCallback.onTemplateReady();
            } else {
                viewListener.failImpression(payload);
            }
            // Set to a non-null value so the renderer error below fires only when adState was
            // null.
            result = qk.a0_2.a;
        }
        if (result == null) {
            this.renderer.handleImpressionError(this.impression, sdkerrors.AdErrors.ImpressionError.PENDING_IMPRESSION_ERROR);
        }
        return qk.a0_2.a;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ShowImpressionCoroutine coroutine = new ShowImpressionCoroutine(this.adState, this.renderer, this.impression, (uk.d_2) continuation);
        qk.a0_2 unit = qk.a0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
