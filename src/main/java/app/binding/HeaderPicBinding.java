/*
 * Binds the picture header layout. The one-argument constructor maps seven view slots, casts six
 * of them into the base class fields and clears the root's tag. A single dirty bit tracks whether
 * a rebind is pending. Because ToolbarBinding includes this layout, its invalidate and execute
 * calls also arrive through that outer binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class HeaderPicBinding extends AbstractHeaderPicBinding {
	/**
	 * Links ids to slots 1 to 6 of the array mapBindings fills. Slot 0 is the root constraint
	 * layout.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_header_pic, 1);
		sViewsWithIds.put(R.id.view_gradient, 2);
		sViewsWithIds.put(R.id.iv_header_close, 3);
		sViewsWithIds.put(R.id.tv_header_title, 4);
		sViewsWithIds.put(R.id.layout_header_pic_num, 5);
		sViewsWithIds.put(R.id.tv_header_pic_num, 6);
	}
	/**
	 * Starts at -1, and the constructor's invalidateAll() immediately sets it to 0x1.
	 */
	public long dirtyFlags = -1L;

	public HeaderPicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven slots: the root plus the six ids listed in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}
	private HeaderPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots feed the parameters out of numeric order. Slot 3 (close) comes first, then 1
		// (picture), 5 (count layout), 6 (count text), 4 (title) and 2 (gradient).
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[3]
			, (AppCompatImageView) bindings[1]
			, (LinearLayout) bindings[5]
			, (AppCompatTextView) bindings[6]
			, (AppCompatTextView) bindings[4]
			, (View) bindings[2]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Registers this binding on the root view, so the library can return it when asked for the
		// root's binding.
		root.setTag(R.id.dataBinding, this);
		// Setting the dirty bit last means hasPendingBindings() reports true only once every field
		// is assigned.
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
