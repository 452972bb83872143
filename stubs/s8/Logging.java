// Stand-in for the datatransport Logging helper (obfuscated s8.a_2): writes to android.util.Log.
package s8;

import android.util.Log;

public final class a_2 {
    public static void a(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }

    public static void e(String tag, String format, Object arg) {
        Log.i("TRuntime." + tag, String.format(format, arg));
    }
}
