/*
 * Callable that builds a JsReplyProxyPeer around the stored boundary; it is passed to
 * getOrCreatePeer so that the peer is created only when the boundary asks for one.
 */
package webkit.compat;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class JsReplyPeerFactory implements Callable<Object> {
    public final JsReplyProxyBoundaryInterface boundary;
    public JsReplyPeerFactory(JsReplyProxyBoundaryInterface boundary) {
         this.boundary = boundary;
    }
    @Override
    public Object call() {
        return new JsReplyProxyPeer(boundary);
    }
}
