/*
 * Binds a painting screen's panel views to typed fields: the id map lets
 * ViewDataBinding.mapBindings fill a 13-slot array in one pass over the view tree, and the private
 * constructor casts each slot to the matching field of PropPanelBinding. The layout has no
 * variables, so the dirty flag only records whether a rebind was requested. invalidateAll sets it
 * and schedules a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.by.number.ui.core.svgcustom.imageview.RectImageView;
import com.calvofen.by.number.ui.core.view.PropAnimationView;
import com.calvofen.by.number.ui.core.view.PropView;
import com.calvofen.by.number.ui.core.view.effect.ClickEffectView;
import com.calvofen.by.number.ui.view.LoadingPaintView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

/**
 * The binding of activity_paint_pixel.
 */
public class PropPanelBindingImpl extends PropPanelBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starting at -1, with all bits set, makes the binding count as pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.svg_imageview, 1);
        viewIdMap.put(R.id.view_click_effect, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.iv_btn_tips, 4);
        viewIdMap.put(R.id.iv_btn_magic_wand, 5);
        viewIdMap.put(R.id.iv_btn_bomb, 6);
        viewIdMap.put(R.id.iv_btn_bucket, 7);
        viewIdMap.put(R.id.iv_loading, 8);
        viewIdMap.put(R.id.iv_zoom_back, 9);
        viewIdMap.put(R.id.layout_paint_background, 10);
        viewIdMap.put(R.id.paint_color_recycler_view, 11);
        viewIdMap.put(R.id.view_prop_animation, 12);
    }

    public PropPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
    }

    private PropPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type under the id registered for that slot. For example,
        // slot 2 is view_click_effect and is passed as the ClickEffectView, so changing a view's
        // type in the layout means changing its cast here.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (PropView) bindings[4], (PropView) bindings[5], (PropView) bindings[6], (PropView) bindings[7], (LoadingPaintView) bindings[8], (AppCompatImageView) bindings[9], (FrameLayout) bindings[10], (RecyclerView) bindings[11], (RectImageView) bindings[1], (ClickEffectView) bindings[2], (PropAnimationView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
