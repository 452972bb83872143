/*
 * Concrete binding for the tabbed page. It maps four slots with the static id table, casts them
 * into the superclass, clears the root's tag, stores itself on the root and invalidates. The dirty
 * flag is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class TabPageBindingImpl extends TabPageBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Three ids take slots 1 to 3, and the coordinator root fills slot 0, giving the 4 slots
        // passed to mapBindings.
        viewIdMap.put(R.id.layout_header, 1);
        viewIdMap.put(R.id.tl_category, 2);
        viewIdMap.put(R.id.viewpager, 3);
    }

    public TabPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private TabPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // layout_header at slot 1 is cast to TextView, tl_category at 2 to TabLayout, and
        // viewpager at 3 to ViewPager2.
        super(bindingComponent, view, 0, (TextView) bindings[1], (CoordinatorLayout) bindings[0], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        this.coordinator.setTag(null);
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
            // 1L is bit 0; the initial -1L also counts as pending until the first executeBindings.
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
