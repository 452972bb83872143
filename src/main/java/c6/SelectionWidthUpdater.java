/*
 * Copies each animated value into the brush view's selectionWidth and redraws, so the ring width
 * follows the animation frame by frame.
 */
package c6;

import android.animation.ValueAnimator;

import com.calvofen.by.number.ui.core.view.BrushView;

/**
 * Grows the selection ring of a BrushView as its animation runs.
 */
public final class SelectionWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BrushView brushView;

    public SelectionWidthUpdater(BrushView brushView) {
        this.brushView = brushView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator, such as one made with ofFloat.
        brushView.selectionWidth = (float) animation.getAnimatedValue();
        brushView.invalidate();
    }
}
