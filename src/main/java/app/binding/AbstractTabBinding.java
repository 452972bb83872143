/*
 * Base binding for a tabbed screen. It holds a header frame, a close button, a footer frame, a
 * coordinator layout, a tab strip and a view pager as final fields. Callers typically attach the
 * pager to the tab strip and place extra content in the header and footer frames.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvofen.by.number.ui.view.tablayout.ColorTrackTabLayout;

public abstract class AbstractTabBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout headerContainer;

	@NonNull
	public final AppCompatImageView closeButton;

	@NonNull
	public final FrameLayout footerContainer;

	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * A custom tab strip type, so any pairing with viewPager must use that class's own API.
	 */
	@NonNull
	public final ColorTrackTabLayout tabLayout;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * Each argument is stored as-is under the field of the same role, and the component, root and
	 * slot count go to the base class first.
	 */
	public AbstractTabBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout headerContainer, AppCompatImageView closeButton, FrameLayout footerContainer, CoordinatorLayout coordinatorLayout, ColorTrackTabLayout tabLayout, ViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.headerContainer = headerContainer;
		this.closeButton = closeButton;
		this.footerContainer = footerContainer;
		this.coordinatorLayout = coordinatorLayout;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}
