/*
 * Binds the premium card layout. Five mapped slots supply the card's views, the root constraint
 * layout and the price label are kept as fields, and the root's tag is cleared. A single dirty bit
 * is set at construction and cleared when bindings execute. Setting a variable changes nothing in
 * the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norroro.design.widget.corner.CornerControllableImageView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class PremiumBinding extends AbstractPremiumBinding {
	/**
	 * Slots 1 to 4 hold the background image, the icon, the content layout and the price label.
	 * Slot 0 is the root constraint layout.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_premium_bg, 1);
		sViewsWithIds.put(R.id.iv_premium_icon, 2);
		sViewsWithIds.put(R.id.layout_premium_content, 3);
		sViewsWithIds.put(R.id.tv_premium_price, 4);
	}
	/**
	 * Holds -1 only until the constructor's invalidateAll() sets it to 0x1.
	 */
	public long dirtyFlags = -1L;

	public PremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Requests 5 slots, one more than the highest mapped index 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private PremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order here follows the base parameters: 1 (background), 2 (icon), 0 (root), 3
		// (content), 4 (price). For example, slot 0 becomes rootLayout.
		super(bindingComponent, root, 0
			, (CornerControllableImageView) bindings[1]
			, (AppCompatImageView) bindings[2]
			, (ConstraintLayout) bindings[0]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[4]
			);
		// Clears the layout's binding tag from the root layout after mapping.
		this.rootLayout.setTag(null);
		// Makes the library return this binding when asked for the root view's binding.
		root.setTag(R.id.dataBinding, this);
		// Runs last so the first dirty state covers a fully wired binding.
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
