/*
 * Keeps the ad status bar views that callers reach as fields: the two FrameLayout ad slots and the
 * status bar view. The top LinearLayout, the close image and the countdown text are passed in but
 * not stored.
 */
package databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AdStatusBarBindingBase extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainerEnd;

  @NonNull
  public final FrameLayout adContainerStart;

  @NonNull
  public final View statusBar;

  public AdStatusBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainerTop, FrameLayout adContainer1, FrameLayout adContainer2,
      View adViewStatusBar, AppCompatImageView ivClose, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    // adContainer1, which is ad_container_1 in the subclass map, becomes the start slot, and
    // adContainer2 becomes the end slot.
    this.adContainerStart = adContainer1;
    this.adContainerEnd = adContainer2;
    this.statusBar = adViewStatusBar;
  }
}
