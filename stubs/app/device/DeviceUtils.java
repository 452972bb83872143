// Stand-in for the Chartboost SDK (9.4.1, not served): device orientation and time zone.
package app.device;

import android.content.Context;
import android.content.res.Configuration;

import java.util.TimeZone;

public final class DeviceUtils {
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;

    public static final class OrientationMapping {
        public static final int[] VALUES = {5, 1};
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? LANDSCAPE : PORTRAIT;
    }

    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }
}
