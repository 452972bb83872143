/*
 * Binds the main banner layout, which has no variables. The constructor maps the views once, keeps
 * the Banner for callers and tags the root with this binding. The binding hooks that follow do
 * nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

/**
 * Binding for layout_main_banner: the root at slot 0 and the banner at slot 1.
 */
public class BannerBindingImpl extends BannerBinding {
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Maps the banner's id to slot 1. Slot 0 is the root, which is why mapBindings is asked
		// for 2 slots.
		sViewsWithIds.put(R.id.banner, 1);
	}

	public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Banner) bindings[1]);
		((View) bindings[0]).setTag(null);
		// Lets the root lead back to this binding. The root's own layout tag is cleared just
		// before.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
	}

	@Override
	public boolean hasPendingBindings() {
		return false;
	}

	@Override
	public void invalidateAll() {
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
