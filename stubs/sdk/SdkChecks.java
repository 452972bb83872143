// Stand-in for Flurry Analytics' SDK level check (obfuscated name), which is not served.
package sdk;

import android.os.Build;

public final class SdkChecks {
    public static boolean sdkAtLeast16() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
