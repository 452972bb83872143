// R8 outline from the Chartboost SDK (not served) (also named com.applovin.exoplayer2.h.j0_2): logs a message with an exception.
package com.applovin.exoplayer2.logging;

import android.util.Log;

public final class ErrorLogger {
    public static void log(String message, Exception e, String tag) {
        Log.e(tag, message + e);
    }
}
