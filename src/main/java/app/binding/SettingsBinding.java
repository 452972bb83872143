/*
 * Abstract binding for a settings list whose root LinearLayout holds four included rows: one
 * normal item, one highlighted picker row and two switch rows, each kept as its nested binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final NormalItemBinding normalItem;
    @NonNull
    public final PickerRowBinding highlightItem;
    /**
     * switchTwo and switchOne share a type, so argument order alone decides which row each one is.
     */
    @NonNull
    public final SwitchItemBinding switchTwo;
    @NonNull
    public final SwitchItemBinding switchOne;
    @NonNull
    public final LinearLayout container;

    public SettingsBinding(Object obj, View view, int i, NormalItemBinding normalItem, PickerRowBinding highlightItem, SwitchItemBinding switchTwo, SwitchItemBinding switchOne, LinearLayout container) {
        super(obj, view, i);
        this.normalItem = normalItem;
        this.highlightItem = highlightItem;
        this.switchTwo = switchTwo;
        this.switchOne = switchOne;
        this.container = container;
    }
}
