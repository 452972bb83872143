// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): evaluates a script on the web view's thread.
package app.ads2;

import android.webkit.WebView;

public class ScriptRunnable implements Runnable {
    public final OmidBridge bridge;
    public final WebView webView;
    public final String script;

    public ScriptRunnable(OmidBridge bridge, WebView webView, String script) {
        this.bridge = bridge;
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        bridge.evaluateScript(webView, script);
    }
}
