/*
 * Turns a method name and its arguments into a guarded JavaScript call on window.omidBridge and
 * runs it in a WebView. callOmidMethod builds the script and either posts it to the WebView's
 * handler thread or runs it right away through evaluateScript. publishMediaEvent passes the JSON
 * payload only when one is given.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

public class OmidBridge {
    public static OmidBridge INSTANCE = new OmidBridge();

    public void callOmidMethod(final WebView webView, final String methodName, final Object... args) {
        if (webView != null) {
            final StringBuilder script = new StringBuilder(128);
            // The undefined check turns the call into a no-op on pages that lack omidBridge.
            script.append("if(window.omidBridge!==undefined){omidBridge.");
            script.append(methodName);
            script.append("(");
            final int length = args.length;
            if (length > 0) {
                for (int j = 0; j < length; ++j) {
                    final Object arg = args[j];
                    // A null argument becomes "", a string that starts with "{" is inserted raw as
                    // an object literal, any other string is quoted, and any other object is
                    // inserted through toString.
                    if (arg == null) {
                        script.append('\"');
                        script.append('\"');
                    } else if (arg instanceof String) {
                        final String str = arg.toString();
                        if (!str.startsWith("{")) {
                            script.append('\"');
                            script.append(str);
                            script.append('\"');
                        } else {
                            script.append(str);
                        }
                    } else {
                        script.append(arg);
                    }
                    script.append(",");
                }
                // Removes the trailing comma. For example, name "x" with args "a", null, 5 gives
                // omidBridge.x("a","",5).
                script.setLength(script.length() - 1);
            }
            script.append(")}");

            final String scriptStr = script.toString();
            final Handler handler = webView.getHandler();
            // When called off the WebView's looper, the script is posted to it. When the handler
            // is null, which happens while the view is not attached, the script runs on the
            // current thread.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new ScriptRunnable(this, webView, scriptStr));
                return;
            }

            evaluateScript(webView, scriptStr);
        }
    }

    public void publishMediaEvent(final WebView webView, final String name, final JSONObject json) {
        if (json != null) {
            callOmidMethod(webView, "publishMediaEvent", name, json);
        } else {
            callOmidMethod(webView, "publishMediaEvent", name);
        }
    }

    public boolean evaluateScript(final WebView webView, final String scriptStr) {
        boolean ok = false;
        if (webView != null && !TextUtils.isEmpty(scriptStr)) {
            try {
                webView.evaluateJavascript(scriptStr, null);
            } catch (final IllegalStateException ignored) {
                // If evaluateJavascript throws IllegalStateException, the same script is loaded as
                // a javascript: URL instead.
                webView.loadUrl("javascript: " + scriptStr);
            }

            // True whenever a non-empty script was handed to the WebView, by either path.
            ok = true;
        }

        return ok;
    }
}
