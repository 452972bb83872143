/*
 * Sends replies back to the page through the boundary proxy. Strings go straight through, while
 * byte arrays are first wrapped in a payload adapter.
 */
package webkit.compat;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Reply proxy handed to message listeners, wrapping the boundary reply proxy.
 */
public class JsReplyProxyPeer extends androidx.webkit.JavaScriptReplyProxy {
    public JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyPeer(@NonNull JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public void postMessage(@NonNull String message) {
        boundary.postMessage(message);
    }

    @Override
    public void postMessage(@NonNull byte[] arrayBuffer) {
        // The adapter is exposed as an InvocationHandler, so the boundary can read it through its
        // own payload interface.
        boundary.postMessageWithPayload(BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(
                new androidx.webkit.internal.WebMessagePayloadAdapter(arrayBuffer)));
    }

}
