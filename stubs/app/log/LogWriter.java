// Stand-in for Flurry Analytics' log writer (obfuscated name), which is not served.
package app.log;

import android.util.Log;

public final class LogWriter {
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
