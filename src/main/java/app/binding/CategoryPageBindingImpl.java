/*
 * Concrete binding for a page made of a header, a color-tracking tab layout, a menu icon, a view
 * pager and a container, all under a coordinator root. The public constructor walks the inflated
 * tree once using the static id table, and the private one casts the resulting slots into typed
 * views for the superclass. Nothing is bound to variables, so mDirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvofen.by.number.ui.view.tablayout.ColorTrackTabLayout;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class CategoryPageBindingImpl extends AbstractTabBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is kept for the root, so these five ids plus the root make the 6 slots asked of
        // mapBindings.
        viewIdMap.put(R.id.layout_header, 1);
        viewIdMap.put(R.id.tl_category, 2);
        viewIdMap.put(R.id.iv_menu, 3);
        viewIdMap.put(R.id.viewpager, 4);
        viewIdMap.put(R.id.container_unfinished, 5);
    }

    public CategoryPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private CategoryPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must use the slot the table gave its id; for example, iv_menu was put at 3, so
        // bindings[3] becomes the AppCompatImageView.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (AppCompatImageView) bindings[3], (FrameLayout) bindings[5], (CoordinatorLayout) bindings[0], (ColorTrackTabLayout) bindings[2], (ViewPager) bindings[4]);
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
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
            // 1L sets bit 0, the only flag bit, since the super call declares zero local fields;
            // the initial -1L also reads as pending until the first executeBindings.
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
