/*
 * Binds the subscription screen. mapBindings fills nine slots: a root constraint layout, three
 * plan rows, the close button, a list, a period tip, the subscribe button and a manage label. The
 * constructor casts these into the base class fields and clears the root's tag. A single dirty bit
 * tracks pending rebinds, and executing bindings only clears it, since the layout binds no
 * expressions or variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norroro.design.widget.LiteFitTextView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class SubscribeBinding extends AbstractSubscribeBinding {
	/**
	 * Maps slots 1 to 8 in layout order. Slot 0 stays reserved for the root constraint layout.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.layout_weekly_subscribe, 1);
		sViewsWithIds.put(R.id.layout_monthly_subscribe, 2);
		sViewsWithIds.put(R.id.layout_yearly_subscribe, 3);
		sViewsWithIds.put(R.id.iv_close, 4);
		sViewsWithIds.put(R.id.subscribe_recycler_view, 5);
		sViewsWithIds.put(R.id.tv_period_tip, 6);
		sViewsWithIds.put(R.id.tv_btn_subscribe, 7);
		sViewsWithIds.put(R.id.tv_premium_manage, 8);
	}
	/**
	 * Holds -1 only until the constructor's invalidateAll() sets it to 0x1.
	 */
	public long dirtyFlags = -1L;

	public SubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Requests 9 slots, one past the highest mapped index 8.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
	}
	private SubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Casts follow the base parameter order, not slot order. Slot 4 (close) comes first, then
		// 1, 2 and 3 (plan rows), 5 (list), 7 (subscribe button), 6 (period tip) and 8 (manage
		// label). The casts throw ClassCastException if the layout uses other view types at these
		// ids.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[4]
			, (View) bindings[1]
			, (View) bindings[2]
			, (View) bindings[3]
			, (RecyclerView) bindings[5]
			, (LiteFitTextView) bindings[7]
			, (TextView) bindings[6]
			, (TextView) bindings[8]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Stores this binding on the root, so the library can return it when later asked for the
		// root view's binding.
		root.setTag(R.id.dataBinding, this);
		// invalidateAll() runs last, so dirtyFlags becomes 0x1 only once every view is assigned.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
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
