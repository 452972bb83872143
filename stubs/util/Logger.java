// Stand-in for ExoPlayer's Log wrapper.
package util;

import android.util.Log;

public final class Logger {
    public static void warn(String tag, String message) {
        // Always logs; ExoPlayer's Log.w skips messages below its set level.
        Log.w(tag, message);
    }
}
