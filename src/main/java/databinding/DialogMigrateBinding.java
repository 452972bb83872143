/*
 * Holds the migrate dialog's four views, taken from the root by id. There are no variables or
 * observed fields, so rebinding only clears a dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

/**
 * Binding for the migrate dialog: both apps' logos, the migrate button and the close button.
 */
public class DialogMigrateBinding extends ViewDataBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Each id maps to a slot of the bindings array; slot 0 is the root.
		sViewsWithIds.put(R.id.from_logo, 1);
		sViewsWithIds.put(R.id.to_logo, 2);
		sViewsWithIds.put(R.id.migrate_button, 3);
		sViewsWithIds.put(R.id.close_button, 4);
	}

	@NonNull
	public final ImageView fromLogo;

	@NonNull
	public final ImageView toLogo;

	@NonNull
	public final View migrateButton;

	@NonNull
	public final View closeButton;

	/**
	 * All bits are set until the first executeBindings; invalidateAll sets 1.
	 */
	public long dirtyFlags = -1L;

	public DialogMigrateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root plus the four ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private DialogMigrateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.fromLogo = (ImageView) bindings[1];
		this.toLogo = (ImageView) bindings[2];
		this.migrateButton = (View) bindings[3];
		this.closeButton = (View) bindings[4];
		((View) bindings[0]).setTag(null);
		// Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// There is nothing to apply, so a rebind just clears the flag and hasPendingBindings
			// turns false.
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

	/**
	 * Accepts any id without storing the value, so every variable reports as set.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
