/*
 * Abstract binding for a paint page that keeps typed references to the continue action,
 * backButton, closeWaterMask, the bottom bar, an effect layer, the root container and the replay
 * view, together with the nested binding of an included layout. The constructor's parameter order
 * is the contract the concrete subclass follows when it passes casts from its mapped array.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvofen.by.number.ui.core.svgcustom.SVGReplayView;

public abstract class PaintPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionContinue;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView closeWaterMask;
    /**
     * Bottom bar under which the finish-action layout is included.
     */
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * A nested binding rather than a view; the concrete subclass registers it as contained and
     * runs its bindings along with its own.
     */
    @NonNull
    public final FinishActionBinding finishAction;
    @NonNull
    public final FrameLayout widgetEffectLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SVGReplayView svgReplayView;

    public PaintPageBinding(Object obj, View view, int i, AppCompatTextView actionContinue, AppCompatImageView backButton, AppCompatImageView closeWaterMask, AppCompatImageView frameImage, AppCompatImageView stickerImage, LinearLayout actionLayout, ConstraintLayout contentLayout, LinearLayout layoutBottom, FinishActionBinding finishAction, FrameLayout widgetEffectLayout, ConstraintLayout container, SVGReplayView svgReplayView) {
        super(obj, view, i);
        this.actionContinue = actionContinue;
        this.backButton = backButton;
        this.closeWaterMask = closeWaterMask;
        this.layoutBottom = layoutBottom;
        this.finishAction = finishAction;
        this.widgetEffectLayout = widgetEffectLayout;
        this.container = container;
        this.svgReplayView = svgReplayView;
    }
}
