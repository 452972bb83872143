/*
 * Lifecycle callback that keeps a foreground flag for the app and reports changes to the
 * notifyForeground hook and an optional listener, but only while tracking is true. Starting any
 * activity marks the app foreground at once. Stopping one checks again through process importance
 * and the hasFocusedWindow hook, since another activity may still be visible.
 */
package app.ads2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean foreground = false;
    public boolean tracking = false;
    public ForegroundListener listener;

    /**
     * Hook for subclasses; it does nothing here.
     */
    public void notifyForeground(boolean foreground) {}

    public boolean hasFocusedWindow() {
        return false;
    }

    public final boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || hasFocusedWindow();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only a false-to-true change reports, so several starts in a row notify once.
        if (!foreground) {
            foreground = true;
            if (tracking) {
                notifyForeground(true);
                if (listener != null) {
                    listener.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean newState = isForeground();
        // The flag is kept up to date even while tracking is false, so turning tracking on later
        // does not replay earlier changes.
        if (foreground != newState) {
            foreground = newState;
            if (tracking) {
                notifyForeground(foreground);
                if (listener != null) {
                    listener.onForegroundChanged(foreground);
                }
            }
        }
    }

    public interface ForegroundListener {
        void onForegroundChanged(boolean foreground);
    }
}
