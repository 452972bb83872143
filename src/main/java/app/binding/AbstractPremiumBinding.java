/*
 * Base binding for a premium card. It keeps the root constraint layout and the price label as
 * final fields, so callers can update the price text or act on the whole card.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norroro.design.widget.corner.CornerControllableImageView;

public abstract class AbstractPremiumBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView priceText;

	/**
	 * Receives the card's views in a fixed order and passes the component, root and slot count to
	 * the base class. PremiumBinding supplies each view by casting a slot of its mapped array.
	 */
	public AbstractPremiumBinding(Object bindingComponent, View root, int localFieldCount, CornerControllableImageView premiumBg, AppCompatImageView premiumIcon, ConstraintLayout rootLayout, LinearLayout contentLayout, TextView priceText) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.priceText = priceText;
	}
}
