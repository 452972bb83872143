/*
 * Binds the share sheet layout. mapBindings fills six slots: a root constraint layout, a title and
 * four share rows. These are cast and passed to the base class, then the root's tag is cleared. A
 * single dirty bit records whether a rebind is pending. Executing bindings only clears it, since
 * nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class ShareBinding extends AbstractShareBinding {
	/**
	 * Slot 1 holds the title, and slots 2 to 5 hold the share rows. The root constraint layout
	 * takes slot 0.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.layout_facebook, 2);
		sViewsWithIds.put(R.id.layout_messager, 3);
		sViewsWithIds.put(R.id.layout_whats_app, 4);
		sViewsWithIds.put(R.id.layout_more, 5);
	}
	/**
	 * Holds -1 only until the constructor's invalidateAll() sets it to 0x1.
	 */
	public long dirtyFlags = -1L;

	public ShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for 6 slots: the root plus five listed ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private ShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base parameters take slot 2 (first row), 3, 5, 4 and then 1 (title). Slots 4 and 5
		// are swapped relative to their numbering.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[2]
			, (LinearLayout) bindings[3]
			, (LinearLayout) bindings[5]
			, (LinearLayout) bindings[4]
			, (TextView) bindings[1]
			);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Attaches this binding to the root view so the library can retrieve it later.
		root.setTag(R.id.dataBinding, this);
		// Sets the pending bit only after the root tag is stored.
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
