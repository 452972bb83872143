/*
 * Bridges web messages from the WebView boundary to an app listener. onPostMessage casts the raw
 * message handler to the boundary type and wraps its ports. It then builds a WebMessageCompat from
 * either the typed payload or the plain string data. Only after that does it obtain the reply peer
 * and call the listener.
 */
package webkit.compat;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

/**
 * Receives messages posted from a web page through the boundary interface, converts them and
 * forwards them to the wrapped listener.
 */
public class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {
    public androidx.webkit.WebViewCompat.WebMessageListener listener;
    public WebMessageListenerAdapter(@NonNull androidx.webkit.WebViewCompat.WebMessageListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public String[] getSupportedFeatures() {
        // Names the features this listener implements, so the boundary can tell which callbacks it
        // may use.
        return new String[] {"WEB_MESSAGE_LISTENER"};
    }

    @Override
    public void onPostMessage(
            @NonNull WebView view,
            @NonNull InvocationHandler webMessageBoundaryInterface,
            @NonNull Uri sourceOrigin,
            boolean isMainFrame,
            @NonNull InvocationHandler jsReplyProxy) {
        WebMessageBoundaryInterface jsMessage =
                org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, webMessageBoundaryInterface);
        // Each port arrives as an InvocationHandler and is wrapped in a WebMessagePortAdapter; a
        // message with no ports yields an empty array.
        InvocationHandler[] handlerPorts = jsMessage.getPorts();
        androidx.webkit.WebMessagePortCompat[] appPorts = new androidx.webkit.WebMessagePortCompat[handlerPorts.length];
        for (int i = 0; i < handlerPorts.length; i++) {
            appPorts[i] = new WebMessagePortAdapter(handlerPorts[i]);
        }

        androidx.webkit.WebMessageCompat webMessage = null;
        // When the payload feature check passes, the message is read as a typed payload; otherwise
        // only its string data is available.
        if (WebViewFeatures.MESSAGE_PAYLOAD.isSupportedOnDevBuild()) {
            WebMessagePayloadBoundaryInterface data =
                    org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class,
                            jsMessage.getMessagePayload());
            switch (data.getType()) {
                // Type 0 carries a string and type 1 an array buffer. Any other type leaves
                // webMessage null, so the listener is not called.
                case 0: // string payload
                    webMessage = new androidx.webkit.WebMessageCompat(data.getAsString(), appPorts);
                    break;
                case 1: // array buffer payload
                    webMessage = new androidx.webkit.WebMessageCompat(data.getAsArrayBuffer(), appPorts);
                    break;
            }
        } else {
            webMessage = new androidx.webkit.WebMessageCompat(jsMessage.getData(), appPorts);
        }

        if (webMessage != null) {
            JsReplyProxyBoundaryInterface jsReplier =
                    org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, jsReplyProxy);
            // getOrCreatePeer returns the peer already attached to this boundary object or builds
            // one with the factory. The cast relies on the peer having come from
            // JsReplyPeerFactory.
            JsReplyProxyPeer appReplyProxy =
                    (JsReplyProxyPeer) jsReplier.getOrCreatePeer(new JsReplyPeerFactory(jsReplier));

            listener.onPostMessage(view, webMessage, sourceOrigin, isMainFrame, appReplyProxy);
        }
    }
}
