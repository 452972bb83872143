package webkit.compat;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Reply proxy handed to message listeners, wrapping the boundary reply proxy.
 */
public class JsReplyProxyPeer extends webview.ReplyProxy {
    /**
     * Boundary reply proxy that replies are forwarded through.
     */
    public JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyPeer(@NonNull JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }

}
