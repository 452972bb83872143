// Stand-in for the Chartboost SDK (9.4.1, not served): display helpers.
package display;

import android.app.Activity;

public final class DisplayUtils {
    public static int getOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation;
    }
}
