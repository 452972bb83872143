/*
 * Concrete binding for the paint view layout. It maps 12 slots with the static id table, casts
 * them into the superclass constructor, clears the root's tag, stores itself on the root view and
 * invalidates. With no variables and no included layouts, the dirty flag alone tracks state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.by.number.ui.core.svgcustom.imageview.PathImageView;
import com.calvofen.by.number.ui.core.view.PropAnimationView;
import com.calvofen.by.number.ui.core.view.PropView;
import com.calvofen.by.number.ui.core.view.effect.ClickEffectView;
import com.calvofen.by.number.ui.view.LoadingPaintView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class PaintViewBindingImpl extends PaintViewBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Eleven ids take slots 1 to 11, and slot 0 holds the ConstraintLayout root, giving the 12
        // slots passed to mapBindings.
        viewIdMap.put(R.id.svg_imageview, 1);
        viewIdMap.put(R.id.view_click_effect, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.iv_settings, 4);
        viewIdMap.put(R.id.iv_btn_tips, 5);
        viewIdMap.put(R.id.iv_btn_magic_wand, 6);
        viewIdMap.put(R.id.view_prop_animation, 7);
        viewIdMap.put(R.id.iv_zoom_back, 8);
        viewIdMap.put(R.id.paint_color_recycler_view, 9);
        viewIdMap.put(R.id.layout_ad_container, 10);
        viewIdMap.put(R.id.iv_loading, 11);
    }

    public PaintViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private PaintViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the table; for example, svg_imageview was put at 1, so bindings[1] becomes
        // the PathImageView stored as svgImageview.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (PropView) bindings[6], (PropView) bindings[5], (LoadingPaintView) bindings[11], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[8], (FrameLayout) bindings[10], (RecyclerView) bindings[9], (PathImageView) bindings[1], (ClickEffectView) bindings[2], (PropAnimationView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view properties are set here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1L is bit 0, the single flag for a layout with zero local fields.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
