/*
 * Abstract binding for a paint view layout that exposes four views as final fields: the zoom-back
 * button, the ad container, the path image and the click-effect overlay. The constructor takes
 * every mapped view in a fixed order, which the concrete subclass must follow when it passes its
 * casts.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.by.number.ui.core.svgcustom.imageview.PathImageView;
import com.calvofen.by.number.ui.core.view.PropAnimationView;
import com.calvofen.by.number.ui.core.view.PropView;
import com.calvofen.by.number.ui.core.view.effect.ClickEffectView;
import com.calvofen.by.number.ui.view.LoadingPaintView;

public abstract class PaintViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivZoomBack;
    @NonNull
    public final FrameLayout layoutAdContainer;
    @NonNull
    public final PathImageView svgImageview;
    @NonNull
    public final ClickEffectView clickEffect;

    public PaintViewBinding(Object obj, View view, int i, AppCompatImageView ivBack, PropView propMagicWand, PropView propTips, LoadingPaintView loadingPaintView, AppCompatImageView ivSettings, AppCompatImageView ivZoomBack, FrameLayout frameLayout, RecyclerView recyclerView, PathImageView pathImageView, ClickEffectView clickEffectView, PropAnimationView propAnimationView) {
        super(obj, view, i);
        this.ivZoomBack = ivZoomBack;
        // Receives the frameLayout argument; the concrete subclass passes slot 10 there.
        this.layoutAdContainer = frameLayout;
        this.svgImageview = pathImageView;
        this.clickEffect = clickEffectView;
    }
}
