/*
 * Maps a status bar ad layout with a LinearLayout root to typed views by looking up six child ids
 * and handing them to the base class in its parameter order. With no variables or observed fields,
 * mDirtyFlags is the only state. It is set to 1 on construction and by invalidateAll, and it is
 * cleared to 0 by executeBindings, which writes nothing to any view.
 */
package databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class AdStatusBarLayoutBinding extends AdStatusBarLayoutBindingBase {

  @Nullable
  public static final SparseIntArray viewIdMap=new SparseIntArray();

  /**
   * A value of -1 sets every bit, so hasPendingBindings is true from the start.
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
    return true;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // View ids mapped to their index in the bindings array
  static{
    // Numbering begins at 1 because slot 0 is reserved for the root.
    viewIdMap.put(R.id.ad_view_status_bar,1);
    viewIdMap.put(R.id.iv_close,2);
    viewIdMap.put(R.id.tv_ad_time_remaining,3);
    viewIdMap.put(R.id.ad_container,4);
    viewIdMap.put(R.id.ad_container_1,5);
    viewIdMap.put(R.id.ad_container_2,6);
  }

  @Override
  public void executeBindings() {
    synchronized(this){
      mDirtyFlags=0;
    }
  }

  public AdStatusBarLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots are needed: the root plus the six mapped ids.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,7,null,viewIdMap));
  }

  private AdStatusBarLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent,root, 0,(LinearLayout)bindings[4],(FrameLayout)bindings[5],(FrameLayout)bindings[6],(View)bindings[1],(AppCompatImageView)bindings[2],(TextView)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Storing this binding under the dataBinding tag ties it to the root view.
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

}
