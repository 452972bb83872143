// Stand-in for Firebase Performance's AndroidLogger (the logger type its collectors hold).
package com.google.firebase.perf.logging;

import android.util.Log;

public final class Logger {
    public void debug(String message) {
        // Always logs, unlike Firebase's logger, which logs only when its logcat flag is on.
        Log.d("FirebasePerformance", message);
    }
}
