// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): session and argument checks.
package util;

import app.ads2.AdSession;

public final class CoroutineUtils {
    public static void validateSession(AdSession session) {
        if (session.handle.getWebView() == null) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
