/*
 * Binds a screen built from an included toolbar layout and a RecyclerView. The IncludedLayouts
 * entry makes mapBindings hand back the include at slot 1 as its own AbstractHeaderPicBinding,
 * while the list is found by id at slot 2. This binding has no state of its own, so pending
 * checks, invalidation and execution all forward to the toolbar's binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

/**
 * Binding for activity_theme: the included layout_toolbar_category header at slot 1 and the list at
 * slot 2.
 */
public class ThemeBinding extends ViewDataBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Three slots: the root at 0, the include at 1 and the list at 2. The first setIncludes
		// argument, 0, names the root as the include's parent.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0,
			new String[] {"layout_toolbar_category"},
			new int[] {1},
			new int[] {R.layout.layout_toolbar_category});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerview_content, 2);
	}

	@NonNull
	public final AbstractHeaderPicBinding toolbar;

	@NonNull
	public final RecyclerView recyclerView;

	public ThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.toolbar = (AbstractHeaderPicBinding) bindings[1];
		this.recyclerView = (RecyclerView) bindings[2];
		// Marking the toolbar as contained routes its rebind requests through this binding.
		setContainedBinding(this.toolbar);
		((View) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		return toolbar.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		toolbar.invalidateAll();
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
