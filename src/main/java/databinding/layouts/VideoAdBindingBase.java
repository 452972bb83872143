/*
 * Exposes only the root ConstraintLayout of the video ad layout. The nine views arrive as
 * arguments, but only root is stored, after ViewDataBinding's constructor has run.
 */
package databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norroro.app.libcommon.ui.view.TextureVideoView;

public abstract class VideoAdBindingBase extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  public VideoAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnInstall, AppCompatImageView ivAppIcon, AppCompatImageView ivClose,
      ConstraintLayout layoutAppInfo, ConstraintLayout root, AppCompatTextView tvAppDesc,
      AppCompatTextView tvAppTitle, AppCompatTextView tvCountDown, TextureVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes bindings[0] here, which is the same view as the layout root.
    this.root = root;
  }
}
