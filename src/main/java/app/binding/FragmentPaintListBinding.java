/*
 * Binds the paint list fragment layout, with no variables and no dirty tracking. mapBindings fills
 * four slots (root, grid, empty layout, empty text), and the constructor copies three of them into
 * final fields. hasPendingBindings is therefore always false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

/**
 * Binding for fragment_paint_list: the grid, the empty view and its text.
 */
public class FragmentPaintListBinding extends ViewDataBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.recyclerview_content, 1);
		sViewsWithIds.put(R.id.layout_empty, 2);
		sViewsWithIds.put(R.id.tv_empty, 3);
	}

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final View emptyView;

	@NonNull
	public final TextView emptyText;

	public FragmentPaintListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 is the slot count: the root at 0 plus the three ids mapped to slots 1 to 3 above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}
	private FragmentPaintListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.recyclerView = (RecyclerView) bindings[1];
		this.emptyView = (View) bindings[2];
		this.emptyText = (TextView) bindings[3];
		((View) bindings[0]).setTag(null);
		// Stores this binding on the root under R.id.dataBinding, so it can be fetched from the
		// view later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}

	@Override
	public void invalidateAll() {
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any variable without storing it.
		return true;
	}
}
