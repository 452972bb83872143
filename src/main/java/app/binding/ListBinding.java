/*
 * Binds a list layout with a header. Its views are mapped into a three-slot array and cast into
 * the base class fields, with the coordinator root in slot 0. A dirty bit, set at construction and
 * cleared by executeBindings(), is the only state kept. Variables and field changes are ignored.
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
import androidx.recyclerview.widget.RecyclerView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class ListBinding extends AbstractListBinding {
	/**
	 * Slot numbers for the header text and the list. The root takes slot 0 and is found through
	 * its layout tag instead.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.layout_header, 1);
		sViewsWithIds.put(R.id.recyclerview_content, 2);
	}
	/**
	 * Holds -1 only until the constructor's invalidateAll() sets it to 0x1.
	 */
	public long dirtyFlags = -1L;

	public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks mapBindings for 3 slots, matching the highest mapped index 2 plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the base constructor's order: header from slot 1, list from slot 2,
		// coordinator from root slot 0.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (RecyclerView) bindings[2]
			, (CoordinatorLayout) bindings[0]
			);
		// Clears the layout's binding tag left on the root after mapping.
		this.coordinatorLayout.setTag(null);
		// Lets the library find this binding again when given the root view.
		root.setTag(R.id.dataBinding, this);
		// Runs after all fields are set, so the first pending state refers to a complete binding.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		// 0x1 is the only flag bit this binding uses. Any nonzero value makes hasPendingBindings() return true.
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}
}
