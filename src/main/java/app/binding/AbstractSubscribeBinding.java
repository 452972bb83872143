/*
 * Base binding for a subscription screen. It exposes the close button, the weekly, monthly and
 * yearly option rows, a benefits list, the subscribe button and a period tip label as final
 * fields, so screen code can wire clicks and update the chosen plan's text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norroro.design.widget.LiteFitTextView;

public abstract class AbstractSubscribeBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView closeButton;

	/**
	 * The three plan rows are typed as plain View, so the layout may use any container for them
	 * and callers need no cast to attach click listeners.
	 */
	@NonNull
	public final View weeklyLayout;

	@NonNull
	public final View monthlyLayout;

	@NonNull
	public final View yearlyLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final LiteFitTextView btnSubscribe;

	@NonNull
	public final TextView periodTip;

	/**
	 * Takes the views in a fixed order. SubscribeBinding passes slot 4 first as the close button,
	 * then slots 1 to 3 as the plan rows, so changing this order would swap the fields.
	 */
	public AbstractSubscribeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeButton, View weeklyLayout, View monthlyLayout, View yearlyLayout, RecyclerView recyclerView, LiteFitTextView btnSubscribe, TextView periodTip, TextView premiumManage) {
		super(bindingComponent, root, localFieldCount);
		this.closeButton = closeButton;
		this.weeklyLayout = weeklyLayout;
		this.monthlyLayout = monthlyLayout;
		this.yearlyLayout = yearlyLayout;
		this.recyclerView = recyclerView;
		this.btnSubscribe = btnSubscribe;
		this.periodTip = periodTip;
	}
}
