// Stand-in for a player library's platform level.
package util;

import android.os.Build;

public final class Platform {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
