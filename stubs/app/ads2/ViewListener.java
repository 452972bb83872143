// Stand-in for the Chartboost SDK (9.4.1, not served): the view protocol listener of a shown ad.
package app.ads2;

import android.view.View;

public class ViewListener {
    public AdState state;
    public AdUnitBase adUnit;
    public final AdUnitState adUnitState = new AdUnitState();
    public View viewController;
    public DisplayCallback displayCallback;
    public int trackedImpressions;
    public int actions;
    public p4.Errors.Type error;
    public sdkerrors.AdErrors.ImpressionError impressionError;

    public interface DisplayCallback {
        void onTemplateReady();
    }

    public static final class AdUnitState {
        public final Stats stats = new Stats();
    }

    public static final class Stats {
        public int impressionCount;
    }

    public void trackImpression() {
        trackedImpressions++;
    }

    public void onError(p4.Errors.Type error) {
        this.error = error;
    }

    public void onAction() {
        actions++;
    }

    public void failImpression(sdkerrors.AdErrors.ImpressionError error) {
        this.impressionError = error;
    }
}
