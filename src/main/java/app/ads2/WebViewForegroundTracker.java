/*
 * Foreground tracker that tells each active ad web view whether the app is foregrounded or
 * backgrounded. It also counts any ad view with window focus as being in the foreground.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.view.View;

public class WebViewForegroundTracker extends AppForegroundTracker {
    @SuppressLint("StaticFieldLeak")
    public static WebViewForegroundTracker instance = new WebViewForegroundTracker();

    @Override
    public void notifyForeground(boolean foreground) {
        for (AdSession session : AdSessionRegistry.INSTANCE.getActiveSessions()) {
            AdSessionHandle handle = session.handle;
            // Sessions whose web view reference is empty are skipped, since there is no view to
            // send the state to.
            if (handle.webViewRef.get() != null) {
                String state = foreground ? "foregrounded" : "backgrounded";
                OmidBridge.INSTANCE.callOmidMethod(handle.getWebView(), "setState", state);
            }
        }
    }

    @Override
    public boolean hasFocusedWindow() {
        for (AdSession session : AdSessionRegistry.INSTANCE.getSessions()) {
            View view = session.getAdView();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
