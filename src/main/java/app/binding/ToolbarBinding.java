/*
 * Binds a toolbar screen that includes the picture-header layout as a nested binding. mapBindings
 * uses sIncludes to build that nested binding into slot 2. The constructor links it as a child, so
 * invalidate, execute and pending checks all pass through to it. This binding's own dirty bit is
 * 0x2, and a rebind clears it and then runs the header's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class ToolbarBinding extends AbstractToolbarBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Sized for 5 slots, matching the slot count passed to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// The include sits inside the view at slot 1, the app bar. Its binding is stored in slot 2
		// and inflated from the toolbar-category layout.
		sIncludes.setIncludes(1, 
			new String[] {"layout_toolbar_category"},
			new int[] {2},
			new int[] {R.layout.layout_toolbar_category});
		// Slot 3 holds the content frame and slot 4 the list. Slots 0 to 2 come from the root tag
		// and the include.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_content, 3);
		sViewsWithIds.put(R.id.recyclerview_content, 4);
	}
	/**
	 * Holds -1 only until the constructor's invalidateAll() sets it to 0x2.
	 */
	public long dirtyFlags = -1L;

	public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Passes sIncludes so mapBindings can build the included binding, not just collect views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Reserves one observable slot, unlike the other bindings here. Slot 2 arrives as a
		// binding object and is cast to the header base type.
		super(bindingComponent, root, 1
			, (FrameLayout) bindings[3]
			, (AbstractHeaderPicBinding) bindings[2]
			, (RecyclerView) bindings[4]
			, (CoordinatorLayout) bindings[0]
			);
		// link the included header binding back to this one
		if (this.headerLayout != null) {
			// Registers this binding as the header's container.
			setContainedBinding(this.headerLayout);
		}
		((AppBarLayout) bindings[1]).setTag(null);
		// Clears the binding tags left on the app bar and the coordinator root after mapping.
		this.coordinatorLayout.setTag(null);
		// Lets the library return this binding when asked for the root view's binding.
		root.setTag(R.id.dataBinding, this);
		// Runs after setContainedBinding, so the header is already linked when it is invalidated
		// too.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
		// Executes the header's pending bindings, if any, as part of this rebind.
		executeBindingsOn(headerLayout);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The nested header counts toward this binding's pending state.
		if (headerLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2L;
		}
		// invalidateAll() is forwarded to the included header before requestRebind() is called for this binding.
		headerLayout.invalidateAll();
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
