/*
 * Base binding for the main screen. It exposes the fragment host, an ads frame, the bottom
 * navigation, a feed-guide frame and the root frame as final fields, so the screen's code can swap
 * fragments and show overlays directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calvofen.by.number.ui.view.BottomNavigation;

public abstract class AbstractMainBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout feedGuideContainer;

	@NonNull
	public final FrameLayout fragmentContainer;

	@NonNull
	public final FrameLayout interactiveAdsView;

	@NonNull
	public final BottomNavigation bottomNavigation;

	@NonNull
	public final FrameLayout rootContainer;

	/**
	 * The containerFeedGuide argument is stored as feedGuideContainer. MainBinding passes its slot
	 * 4 here first, ahead of the fragment host in slot 1, so parameter position, not slot number,
	 * decides which field each view fills.
	 */
	public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerFeedGuide, FrameLayout fragmentContainer, FrameLayout interactiveAdsView, BottomNavigation bottomNavigation, FrameLayout rootContainer) {
		super(bindingComponent, root, localFieldCount);
		this.feedGuideContainer = containerFeedGuide;
		this.fragmentContainer = fragmentContainer;
		this.interactiveAdsView = interactiveAdsView;
		this.bottomNavigation = bottomNavigation;
		this.rootContainer = rootContainer;
	}
}
