/*
 * Base binding for a picture header. It holds the close button, the picture, a picture-count
 * label, a title and a gradient overlay as final fields. Subclasses take these views from the
 * inflated layout and pass them up through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeaderPicBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView closeButton;

	@NonNull
	public final AppCompatImageView headerPic;

	@NonNull
	public final AppCompatTextView picNumText;

	@NonNull
	public final AppCompatTextView titleText;

	/**
	 * Typed as plain View, so any view class in the layout can fill this slot without a cast to a
	 * narrower type.
	 */
	@NonNull
	public final View gradientView;

	/**
	 * Arguments arrive in this fixed order. HeaderPicBinding casts each one from the slot array
	 * that mapBindings fills, so reordering these parameters would assign the wrong views.
	 */
	public AbstractHeaderPicBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeButton, AppCompatImageView headerPic, LinearLayout picNumLayout, AppCompatTextView picNumText, AppCompatTextView titleText, View gradientView) {
		super(bindingComponent, root, localFieldCount);
		this.closeButton = closeButton;
		this.headerPic = headerPic;
		this.picNumText = picNumText;
		this.titleText = titleText;
		this.gradientView = gradientView;
	}
}
