// Stand-in for the datatransport Logging helper: writes to android.util.Log.
package s8;

import android.util.Log;

public final class Logging {
    /**
     * Always logs, unlike datatransport, which first checks Log.isLoggable.
     */
    public static void debug(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }

    public static void info(String tag, String format, Object arg) {
        Log.i("TRuntime." + tag, String.format(format, arg));
    }
}
