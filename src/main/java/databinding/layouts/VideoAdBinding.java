/*
 * Binds a video ad layout with a ConstraintLayout root: a video view, a close button, a countdown,
 * and an app info block with icon, title, description and install button. The constructor maps
 * nine slots, hands them to the base class, tags the root and marks itself dirty. There are no
 * variables, so executeBindings only clears mDirtyFlags.
 */
package databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norroro.app.libcommon.ui.view.TextureVideoView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class VideoAdBinding extends VideoAdBindingBase {

  @Nullable
  public static final SparseIntArray viewIdMap=new SparseIntArray();

  /**
   * Non-zero means pending, and -1 keeps that true until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized (this){
      mDirtyFlags=1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if(mDirtyFlags!=0)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int localFieldId,@Nullable final Object variable) {
    // Any variable id is accepted and ignored.
    return true;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // View ids mapped to their index in the bindings array
  static{
    // Index 0 is left for the root, so the ids run from 1 to 8.
    viewIdMap.put(R.id.video_view,1);
    viewIdMap.put(R.id.iv_close,2);
    viewIdMap.put(R.id.tv_count_down,3);
    viewIdMap.put(R.id.layout_app_info,4);
    viewIdMap.put(R.id.iv_app_icon,5);
    viewIdMap.put(R.id.tv_app_title,6);
    viewIdMap.put(R.id.tv_app_desc,7);
    viewIdMap.put(R.id.btn_install,8);
  }

  @Override
  public void executeBindings() {
    synchronized(this){
      mDirtyFlags=0;
    }
  }

  public VideoAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,9,null,viewIdMap));
  }

  private VideoAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to ConstraintLayout and becomes the base's root field. The other arguments
    // follow the base parameter order, so btn_install (8) is first and video_view (1) is last.
    super(bindingComponent,root, 0,(AppCompatTextView)bindings[8],(AppCompatImageView)bindings[5],(AppCompatImageView)bindings[2],(ConstraintLayout)bindings[4],(ConstraintLayout)bindings[0],(AppCompatTextView)bindings[7],(AppCompatTextView)bindings[6],(AppCompatTextView)bindings[3],(TextureVideoView)bindings[1]);
    // Uses the base's root field, which is the same view as slot 0, to clear its layout tag.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

}
