/*
 * Base ad container view that works out the size of the area it fills. It schedules an update on
 * its own message queue only when that size or the screen orientation changes. refresh reads a
 * cached measurement and fills it on first use from the view, then the activity's content view,
 * then the display metrics. onSizeChanged replaces that cache with the laid-out size. lastWidth,
 * lastHeight and orientation record what the last scheduled update was for.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import display.DisplayUtils;

public abstract class AdLayout extends RelativeLayout {
    public AdWebView listener = null;
    public boolean updating = false;

    public RelativeLayout container;
    /**
     * UNDEFINED makes the next refresh post an update whatever the size; refresh(true) sets it
     * back to this value.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;
    public int lastWidth = -1;
    public int lastHeight = -1;
    /**
     * -1 means not yet measured; if either one is -1, refresh measures again.
     */
    public int measuredWidth = -1;
    public int measuredHeight = -1;

    public AdLayout(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public final void refresh(boolean reset) {
        if (reset) orientation = Configuration.ORIENTATION_UNDEFINED;

        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) getContext();
        final int w, h;
        if (measuredWidth == -1 || measuredHeight == -1) {
            int widthToSet = 0, heightToSet = 0;
            try {
                // Measure width and height
                int width = getWidth();
                int height = getHeight();
                // A zero size means the view has no size yet. For example, width 0 here falls back
                // to the content view, and if that is also 0 or throws, the display metrics below
                // are used.
                if (width == 0 || height == 0) {
                    // Try the window's width and height if we can't get
                    // the view's width and height
                    Window window = activity.getWindow();
                    View contentView = window.findViewById(android.R.id.content);
                    if (contentView == null) {
                        contentView = window.getDecorView();
                    }
                    width = contentView.getWidth();
                    height = contentView.getHeight();
                }
                widthToSet = width;
                heightToSet = height;
            } catch (Exception e) {
                // widthToSet and heightToSet stay 0, so WindowManager is queried below
            }
            if (widthToSet == 0 || heightToSet == 0) {
                // Take measurements from WindowManager
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                heightToSet = metrics.heightPixels;
                widthToSet = metrics.widthPixels;
                measuredWidth = widthToSet;
                measuredHeight = heightToSet;
            }
            w = measuredWidth = widthToSet;
            h = measuredHeight = heightToSet;
        } else {
            w = measuredWidth;
            h = measuredHeight;
        }

        // Measuring above still runs while an update is being scheduled, so the cache is filled
        // even when this call posts nothing.
        if (updating) return;

        int newOrientation = DisplayUtils.getOrientation(activity);
        // Only update when the size or the orientation has changed
        if (lastWidth != w || lastHeight != h
                || orientation == Configuration.ORIENTATION_UNDEFINED
                || orientation != newOrientation) {
            updating = true;
            try {
                // If post throws, the size and orientation are not recorded, so the next refresh
                // tries again.
                post(new DispatchTask(this, 0));
                lastWidth = w;
                lastHeight = h;
                orientation = newOrientation;
            } catch (Exception ignored) {
            }
            updating = false;
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The laid-out size replaces any fallback measurement taken in refresh.
        measuredWidth = w;
        measuredHeight = h;
    }

}
