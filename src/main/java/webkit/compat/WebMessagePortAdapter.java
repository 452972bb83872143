/*
 * Adapts a boundary message port to the WebMessagePortCompat API. The constructor turns the raw
 * InvocationHandler into a typed proxy. Outgoing messages and callbacks are wrapped in adapters
 * and handed over as InvocationHandlers, and getFrameworkPort converts the same handler into a
 * framework WebMessagePort.
 */
package webkit.compat;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import android.os.Handler;
import android.webkit.WebMessagePort;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.internal.WebMessageAdapter;
import androidx.webkit.internal.WebMessageCallbackAdapter;
import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Wraps a {@link WebMessagePortBoundaryInterface} as a {@link verification.OmVerificationSet}.
 */
public class WebMessagePortAdapter extends androidx.webkit.WebMessagePortCompat {

    public WebMessagePortBoundaryInterface port;

    public WebMessagePortAdapter(@NonNull InvocationHandler port) {
        this.port = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, port);
    }

    @Override
    public void postMessage(@NonNull WebMessageCompat message) {
        // The message is wrapped in WebMessageAdapter and passed as an InvocationHandler, so the
        // boundary can read it through its own interface.
        port.postMessage(BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(new WebMessageAdapter(message)));
    }

    @Override
    public void close() {
        port.close();
    }

    @Override
    public void setWebMessageCallback(@NonNull WebMessageCallbackCompat callback) {
        port.setWebMessageCallback(BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(new WebMessageCallbackAdapter(callback)));
    }

    @Override
    public void setWebMessageCallback(Handler handler, @NonNull WebMessageCallbackCompat callback) {
        // The Handler is passed along so that callbacks are delivered on its thread.
        port.setWebMessageCallback(BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(new WebMessageCallbackAdapter(callback)), handler);
    }

    @NonNull
    @Override
    public WebMessagePort getFrameworkPort() {
        // Converts the handler recovered by getInvocationHandler, so both views refer to the same
        // underlying port.
        return WebViewGlueCommunicator.getCompatConverter().convertWebMessagePort(getInvocationHandler());
    }

    @NonNull
    @Override
    public InvocationHandler getInvocationHandler() {
        // Recovers the handler behind the proxy built in the constructor. For an object that is
        // not a proxy, Proxy.getInvocationHandler throws IllegalArgumentException.
        return Proxy.getInvocationHandler(port);
    }
}
