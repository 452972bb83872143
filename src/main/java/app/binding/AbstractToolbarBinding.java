/*
 * Base binding for a toolbar screen. It holds a content frame, a nested header binding, a list and
 * a coordinator layout as final fields, so callers reach the header's own views through
 * headerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameLayout;

	/**
	 * This field is a whole binding, not a view. Its views are read as headerLayout.closeButton
	 * and so on.
	 */
	@NonNull
	public final AbstractHeaderPicBinding headerLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * The layoutContent argument is stored as frameLayout. The nested header binding is received
	 * already built by the subclass.
	 */
	public AbstractToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout layoutContent, AbstractHeaderPicBinding headerLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
		super(bindingComponent, root, localFieldCount);
		this.frameLayout = layoutContent;
		this.headerLayout = headerLayout;
		this.recyclerView = recyclerView;
		this.coordinatorLayout = coordinatorLayout;
	}
}
