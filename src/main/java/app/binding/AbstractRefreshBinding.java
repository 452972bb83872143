/*
 * Base binding for a pull-to-refresh list. It holds the list, the coordinator layout and the
 * refresh container as final fields, so callers can fill the list and control the refresh state.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractRefreshBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Passes the component, root and slot count up. RefreshListBinding fills the remaining
	 * parameters from slots 1 to 3 and from root slot 0.
	 */
	public AbstractRefreshBinding(Object bindingComponent, View root, int localFieldCount, TextView layoutHeader, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, SmartRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.coordinatorLayout = coordinatorLayout;
		this.refreshLayout = refreshLayout;
	}
}
