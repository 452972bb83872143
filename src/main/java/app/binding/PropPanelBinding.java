/*
 * Abstract binding for a panel of props that keeps two views as fields, a background frame and a
 * click-effect overlay. Its constructor takes the full set of mapped views in a fixed order that a
 * concrete subclass must match.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.by.number.ui.core.svgcustom.imageview.RectImageView;
import com.calvofen.by.number.ui.core.view.PropAnimationView;
import com.calvofen.by.number.ui.core.view.PropView;
import com.calvofen.by.number.ui.core.view.effect.ClickEffectView;
import com.calvofen.by.number.ui.view.LoadingPaintView;

public abstract class PropPanelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final ClickEffectView clickEffect;

    public PropPanelBinding(Object obj, View view, int i, AppCompatImageView backImage, PropView firstProp, PropView secondProp, PropView thirdProp, PropView fourthProp, LoadingPaintView loadingPaintView, AppCompatImageView zoomBackImage, FrameLayout frameLayout, RecyclerView recyclerView, RectImageView rectImageView, ClickEffectView clickEffectView, PropAnimationView propAnimationView) {
        super(obj, view, i);
        // background is the FrameLayout argument, the only frame among the parameters.
        this.background = frameLayout;
        this.clickEffect = clickEffectView;
    }
}
