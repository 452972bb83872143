/*
 * Coroutine body that prepares a web view ad for display. It marks the view listener LOADING and
 * points the ad unit's base URL at the cache directory. It then either signals that the template
 * is ready or fails the impression with an error payload. When there is no view listener at all,
 * the renderer receives a pending impression error instead.
 */
package app.ads2;

import java.io.File;

import logging.Logger;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.chartboost.sdk.internal.AdUnitManager.render.AdUnitRenderer$showImpressionOrHandleError$1", f = "AdUnitRenderer.kt", l = {}, m = "invokeSuspend")
public final class ShowImpressionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewListener viewListener;
    public final AdRenderer renderer;
    public final AdRequest impression;

    public ShowImpressionCoroutine(ViewListener viewListener, AdRenderer renderer, AdRequest impression, kotlin.coroutines.Continuation<? super ShowImpressionCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewListener = viewListener;
        this.renderer = renderer;
        this.impression = impression;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh copy with the same captured values for each start; obj is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShowImpressionCoroutine(this.viewListener, this.renderer, this.impression, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = null;
        sdkerrors.AdErrors.ImpressionError payload = null;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        ViewListener viewListener = this.viewListener;
        if (viewListener != null) {
            // LOADING is set before the checks and stays even when the impression fails below.
            viewListener.state = AdState.LOADING;
            AdUnitBase viewProtocol = viewListener.adUnit;
            File file = viewProtocol.fileCache.paths.cacheDir;
            // A null cache directory fails with ERROR_LOADING_WEB_VIEW and leaves baseUrl
            // unchanged.
            if (file == null) {
                Logger.error("CBViewProtocol", "External Storage path is unavailable or media not mounted");
                payload = sdkerrors.AdErrors.ImpressionError.ERROR_LOADING_WEB_VIEW;
                result = payload;
            } else {
                viewProtocol.baseUrl = new StringBuilder("file://").append(file.getAbsolutePath()).append('/').toString();
                String html = viewProtocol.html;
                // Only an empty string fails here; a null template passes and reaches
                // onTemplateReady.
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
            // Set to a non-null value so the renderer error below fires only when viewListener
            // was null.
            result = kotlin.Unit.INSTANCE;
        }
        if (result == null) {
            this.renderer.handleImpressionError(this.impression, sdkerrors.AdErrors.ImpressionError.PENDING_IMPRESSION_ERROR);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ShowImpressionCoroutine coroutine = new ShowImpressionCoroutine(this.viewListener, this.renderer, this.impression, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the new copy's body synchronously and returns Unit; the body has no suspension
        // point.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
