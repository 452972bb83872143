/*
 * Base data-binding class for a layout with a header above a list. It keeps the list and its
 * coordinator layout as final fields, so callers can reach them without looking up ids.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHeaderListBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * Forwards the component, root and observable-slot count to the library base class.
	 * HeaderListBinding passes 0 for the count because it observes no fields.
	 */
	public AbstractHeaderListBinding(Object bindingComponent, View root, int localFieldCount, TextView layoutHeader, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.coordinatorLayout = coordinatorLayout;
	}
}
