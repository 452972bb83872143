/*
 * Binds a pull-to-refresh list layout. Four mapped slots supply the header, the refresh container,
 * the list and the coordinator root, which are cast into the base class fields. The only state is
 * a dirty bit, set in the constructor and cleared by executeBindings(). Field changes and
 * variables have no effect on the views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class RefreshListBinding extends AbstractRefreshBinding {
	/**
	 * Slot 1 holds the header, 2 the refresh container and 3 the list. The coordinator root
	 * occupies slot 0.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.layout_header, 1);
		sViewsWithIds.put(R.id.view_refresh, 2);
		sViewsWithIds.put(R.id.recyclerview_content, 3);
	}
	/**
	 * The constructor's invalidateAll() call replaces this with 0x1, so a new binding reports pending changes
	 * until executeBindings() clears it.
	 */
	public long dirtyFlags = -1L;

	public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 slots: the root plus the three listed ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts map slots to parameters out of numeric order. Slot 3 (list) comes before 0
		// (coordinator) and 2 (refresh container), matching the base constructor's parameters.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (RecyclerView) bindings[3]
			, (CoordinatorLayout) bindings[0]
			, (SmartRefreshLayout) bindings[2]
			);
		// Clears the layout's binding tag from the coordinator root after mapping.
		this.coordinatorLayout.setTag(null);
		// Lets the library find this binding from the root view.
		root.setTag(R.id.dataBinding, this);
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
