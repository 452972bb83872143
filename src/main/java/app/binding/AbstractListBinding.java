/*
 * Base binding for a list layout that has a header. It exposes the list and its coordinator layout
 * as final fields for callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * Hands the component, root and slot count to the library base class. ListBinding passes 0
	 * slots, so no observable fields are tracked.
	 */
	public AbstractListBinding(Object bindingComponent, View root, int localFieldCount, TextView layoutHeader, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.coordinatorLayout = coordinatorLayout;
	}
}
