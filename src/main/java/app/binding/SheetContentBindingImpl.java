/*
 * Concrete binding for the sheet content layout. It maps six slots from the inflated tree with the
 * static id table, casts them into the superclass fields, clears the root's tag, stores itself on
 * the root and invalidates. A single dirty flag then carries all state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class SheetContentBindingImpl extends SheetContentBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Five ids take slots 1 to 5, and slot 0 is the ConstraintLayout root, giving the 6 slots
        // passed to mapBindings.
        viewIdMap.put(R.id.sheet_content_bg, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.iv_close, 3);
        viewIdMap.put(R.id.tv_tip, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public SheetContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private SheetContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For example, iv_close was put at 3, so bindings[3] is the close icon, and recyclerView
        // at 5 is the list.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (RecyclerView) bindings[5], (View) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // 1L is bit 0, the only flag, since zero local fields are declared.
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
