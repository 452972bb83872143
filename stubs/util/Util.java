// Stand-in for ExoPlayer's Util (the platform level).
package util;

import android.os.Build;

public final class Util {
    /**
     * ExoPlayer's Util reports 26 on an O preview build; this does not.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
