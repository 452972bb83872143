/*
 * Abstract binding for a scrolling form built mostly from included row layouts. Most fields are
 * nested bindings for normal, switch, picker and premium rows, and only customContainer4 and
 * customScrollView are plain views. The constructor stores each argument in the field at the same
 * position, so a concrete subclass must pass its casts in this order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
    /**
     * Several fields share the NormalItemBinding type, so only the argument position tells them
     * apart.
     */
    @NonNull
    public final NormalItemBinding container;
    @NonNull
    public final NormalItemBinding ivBackground;
    @NonNull
    public final PickerRowBinding customContainer;
    @NonNull
    public final AbstractPremiumBinding customContainer2;
    @NonNull
    public final NormalItemBinding subMore;
    @NonNull
    public final FrameLayout customContainer4;
    @NonNull
    public final SwitchItemBinding btnHomeTab;
    @NonNull
    public final NormalItemBinding ivRight;
    @NonNull
    public final NormalItemBinding btnPressiveTab;
    @NonNull
    public final SwitchItemBinding customContainer3;
    @NonNull
    public final ScrollView customScrollView;

    public ScrollFormBinding(Object obj, View view, int i, NormalItemBinding container, NormalItemBinding ivBackground, PickerRowBinding customContainer, AbstractPremiumBinding customContainer2, NormalItemBinding subMore, FrameLayout customContainer4, SwitchItemBinding btnHomeTab, NormalItemBinding ivRight, NormalItemBinding btnPressiveTab, SwitchItemBinding customContainer3, ScrollView scrollView) {
        super(obj, view, i);
        this.container = container;
        this.ivBackground = ivBackground;
        this.customContainer = customContainer;
        this.customContainer2 = customContainer2;
        this.subMore = subMore;
        this.customContainer4 = customContainer4;
        this.btnHomeTab = btnHomeTab;
        this.ivRight = ivRight;
        this.btnPressiveTab = btnPressiveTab;
        this.customContainer3 = customContainer3;
        this.customScrollView = scrollView;
    }
}
