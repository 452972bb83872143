// Stand-in for the Flurry SDK's device SDK-version check (not served).
package sdk;

import android.os.Build;

public final class SdkVersion {
    public static boolean isAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
