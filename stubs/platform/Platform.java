// Stand-in for a player library's platform level.
package platform;

import android.os.Build;

public final class Platform {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
