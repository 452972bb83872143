/*
 * Finds a settings row's title and switch by id through ViewDataBinding.mapBindings, into a
 * three-slot array whose slot 0 is the root. With no layout variables, the dirty flag only records
 * a requested rebind: invalidateAll sets it to 1 and schedules a pass, and executeBindings sets it
 * back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

/** Binding for layout_setting_item_switch: a settings row with its title and switch. */
public class SwitchItemBinding extends ViewDataBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tv_setting_title, 1);
		sViewsWithIds.put(R.id.switch_setting, 2);
	}

	@NonNull
	public final TextView titleText;

	@NonNull
	public final SwitchCompat switchView;

	/**
	 * -1 keeps the row pending until the first pass clears it.
	 */
	public long dirtyFlags = -1L;

	public SwitchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.titleText = (TextView) bindings[1];
		this.switchView = (SwitchCompat) bindings[2];
		((View) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
