/*
 * Keeps the app-open ad views that callers reach as fields: start and end FrameLayout ad slots, a
 * rounded header container, an icon and a title. The subclass casts all nine views and passes them
 * in, and this constructor chooses which to store after ViewDataBinding's own setup.
 */
package databinding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.norroro.app.libcommon.ui.view.round.RoundConstraintLayout;

public abstract class AppOpenAdBindingBase extends ViewDataBinding {

  /**
   * Filled from the third view argument, which is ad_container_2 in the subclass map.
   */
  @NonNull
  public final FrameLayout adContainerEnd;

  /**
   * Filled from ad_container_1 in the subclass map.
   */
  @NonNull
  public final FrameLayout adContainerStart;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RoundConstraintLayout roundContainer;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only five of the nine views are kept. adContainer, appOpenClose and appopenIdTip are
   * dropped. appopenIdHeader becomes roundContainer, appopenIdIcon becomes iconImage and
   * appopenIdTitle becomes titleView.
   */
  public AppOpenAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, FrameLayout adContainerStart, FrameLayout adContainerEnd,
      AppCompatImageView appOpenClose, RoundConstraintLayout appopenIdHeader,
      AppCompatImageView appopenIdIcon, AppCompatTextView appopenIdTip,
      AppCompatTextView appopenIdTitle) {
    // The subclass passes a local field count of 0, which matches its lack of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerStart = adContainerStart;
    this.adContainerEnd = adContainerEnd;
    this.roundContainer = appopenIdHeader;
    this.iconImage = appopenIdIcon;
    this.titleView = appopenIdTitle;
  }
}
