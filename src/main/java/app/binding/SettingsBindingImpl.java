/*
 * Concrete binding for the settings list: a LinearLayout root with four included row layouts and
 * no views of its own mapped by id. Construction maps five slots, registers each included binding
 * as contained, tags the root and invalidates. Every lifecycle call then fans out to the four
 * nested bindings in the fixed order switchOne, switchTwo, normalItem, highlightItem, so the list
 * is pending whenever any row is.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class SettingsBindingImpl extends SettingsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public long mDirtyFlags = -1L;

    static {
        // All four rows are included under the root in slot 0 and land in slots 1 to 4, in the
        // order of the names; the switch layout appears twice, so slots 1 and 2 hold two separate
        // switch bindings.
        sIncludes.setIncludes(0, new String[]{"layout_setting_item_switch", "layout_setting_item_switch", "layout_setting_item_normal", "layout_setting_item_highlight"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_setting_item_switch, R.layout.layout_setting_item_switch, R.layout.layout_setting_item_normal, R.layout.layout_setting_item_highlight});
    }

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // No id table is passed, because every slot other than the root comes from an include.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, null));
    }

    // Receives the views mapped from the layout.
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers come from the include table: slot 1 becomes switchOne and slot 2 becomes
        // switchTwo, so swapping these casts would swap the rows.
        super(bindingComponent, view, 4, (NormalItemBinding) bindings[3], (PickerRowBinding) bindings[4], (SwitchItemBinding) bindings[2], (SwitchItemBinding) bindings[1], (LinearLayout) bindings[0]);
        // Marks the included bindings as contained in this one.
        ViewDataBinding normalItemBinding = this.normalItem;
        if (normalItemBinding != null) {
            setContainedBinding(normalItemBinding);
        }
        ViewDataBinding highlightItemBinding = this.highlightItem;
        if (highlightItemBinding != null) {
            setContainedBinding(highlightItemBinding);
        }
        ViewDataBinding switchTwoBinding = this.switchTwo;
        if (switchTwoBinding != null) {
            setContainedBinding(switchTwoBinding);
        }
        ViewDataBinding switchOneBinding = this.switchOne;
        if (switchOneBinding != null) {
            setContainedBinding(switchOneBinding);
        }
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // This binding's own flag is cleared before the nested bindings run.
        executeBindingsOn(this.switchOne);
        executeBindingsOn(this.switchTwo);
        executeBindingsOn(this.normalItem);
        executeBindingsOn(this.highlightItem);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the method returns at the first pending row, so later rows are
        // not queried.
        if (this.switchOne.hasPendingBindings()) {
            return true;
        }
        if (this.switchTwo.hasPendingBindings()) {
            return true;
        }
        if (this.normalItem.hasPendingBindings()) {
            return true;
        }
        if (this.highlightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16L is 1 << 4, the bit just above the four local field slots declared in the super
            // call.
            this.mDirtyFlags = 16L;
        }
        this.switchOne.invalidateAll();
        this.switchTwo.invalidateAll();
        this.normalItem.invalidateAll();
        this.highlightItem.invalidateAll();
        // Requested after the rows are invalidated, so the scheduled pass sees all of them dirty.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
