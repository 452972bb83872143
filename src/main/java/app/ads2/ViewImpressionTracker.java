/*
 * Stores the thresholds and mutable state for visibility tracking of an ad view: a minimum size in
 * dips, a minimum percent, a minimum time and a check interval. The constructor only records these
 * values and creates the pre-draw listener, the rectangle and the weak references. No observer is
 * registered at this point.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ViewImpressionTracker {
    public Long visibleSince;
    public boolean isVisible;
    public kotlinx.coroutines.Job trackingJob;

    public View adView;
    public final View anchorView;
    public final int minVisibleDips;
    public final int minVisiblePercent;
    public final long minVisibleMillis;

    public final int checkIntervalMillis;

    /**
     * Holds the context only when it is an Activity; otherwise the reference is empty from the
     * start.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Starts empty; the weak reference does not keep the observer alive.
     */
    public WeakReference<ViewTreeObserver> viewTreeObserverRef;

    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public Listener listener;

    public final Rect visibleRect;

    public interface Listener {
    }

    public ViewImpressionTracker(Context context, View adView, View anchorView, int minVisibleDips, int minVisiblePercent, long minVisibleMillis, int checkIntervalMillis) {
        this.adView = adView;
        this.anchorView = anchorView;
        this.minVisibleDips = minVisibleDips;
        this.minVisiblePercent = minVisiblePercent;
        this.minVisibleMillis = minVisibleMillis;
        this.checkIntervalMillis = checkIntervalMillis;
        this.activityRef = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        this.viewTreeObserverRef = new WeakReference<>(null);
        // The pre-draw listener is bound to this tracker instance.
        this.preDrawListener = new ImpressionPreDrawListener(this);
        // Allocated once and reused rather than created per check.
        this.visibleRect = new Rect();
    }
}
