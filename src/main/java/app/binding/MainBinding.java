/*
 * Binds the main screen layout. mapBindings places five views into slots, and the constructor
 * casts them into the base class fields. A single dirty bit then tracks whether a rebind is
 * pending, and with no bound expressions a rebind only clears it. Variables passed in are accepted
 * but have no effect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.by.number.ui.view.BottomNavigation;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class MainBinding extends AbstractMainBinding {
	/**
	 * Slots 1 to 4 hold the fragment host, the ads frame, the bottom navigation and the feed-guide
	 * frame. Slot 0 is the root frame.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.fragment_container, 1);
		sViewsWithIds.put(R.id.iv_main_interactive_ads, 2);
		sViewsWithIds.put(R.id.layout_bottom_navigation, 3);
		sViewsWithIds.put(R.id.container_feed_guide, 4);
	}
	/**
	 * Holds -1 only until the constructor's invalidateAll() sets it to 0x1.
	 */
	public long dirtyFlags = -1L;

	public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 slots: the root plus the four listed ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}
	private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts fill the parameters in base order. Slot 4 (feed guide) goes first, then 1
		// (fragment host), 2 (ads), 3 (navigation) and 0 (root frame).
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[4]
			, (FrameLayout) bindings[1]
			, (FrameLayout) bindings[2]
			, (BottomNavigation) bindings[3]
			, (FrameLayout) bindings[0]
			);
		// Clears the layout's binding tag from the root frame after mapping.
		this.rootContainer.setTag(null);
		// Stores this binding on the root so the library can look it up from that view later.
		root.setTag(R.id.dataBinding, this);
		// Sets the pending bit last, once every field is assigned.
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
