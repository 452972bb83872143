// Stand-in for the Chartboost SDK (9.4.1, not served): pre-draw check of an ad view's visibility.
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

public class ImpressionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewImpressionTracker tracker;

    public ImpressionPreDrawListener(ViewImpressionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public boolean onPreDraw() {
        View view = tracker.adView;
        tracker.isVisible = view != null && view.getGlobalVisibleRect(tracker.visibleRect);
        return true;
    }
}
