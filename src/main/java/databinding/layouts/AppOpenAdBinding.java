/*
 * Binds the app-open ad layout, a LinearLayout root with eight child views found by id, to typed
 * references in the base class. No variables or observed fields exist, so mDirtyFlags is the only
 * state. It is set to 1 on construction and by invalidateAll, and it is cleared to 0 by
 * executeBindings, which writes nothing to views.
 */
package databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norroro.app.libcommon.ui.view.round.RoundConstraintLayout;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class AppOpenAdBinding extends AppOpenAdBindingBase {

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
    // Returns true for any id without storing the value.
    return true;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // View ids mapped to their index in the bindings array
  static{
    // Numbering starts at 1 because slot 0 is the root.
    viewIdMap.put(R.id.appopen_id_header,1);
    viewIdMap.put(R.id.appopen_id_icon,2);
    viewIdMap.put(R.id.appopen_id_tip,3);
    viewIdMap.put(R.id.appopen_id_title,4);
    viewIdMap.put(R.id.app_open_close,5);
    viewIdMap.put(R.id.ad_container,6);
    viewIdMap.put(R.id.ad_container_1,7);
    viewIdMap.put(R.id.ad_container_2,8);
  }

  @Override
  public void executeBindings() {
    synchronized(this){
      mDirtyFlags=0;
    }
  }

  public AppOpenAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are needed: the root plus the eight mapped ids.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,9,null,viewIdMap));
  }

  private AppOpenAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the index order: for example ad_container
    // (6) comes first and app_open_close (5) fourth.
    super(bindingComponent,root, 0,(LinearLayout)bindings[6],(FrameLayout)bindings[7],(FrameLayout)bindings[8],(AppCompatImageView)bindings[5],(RoundConstraintLayout)bindings[1],(AppCompatImageView)bindings[2],(AppCompatTextView)bindings[3],(AppCompatTextView)bindings[4]);
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

}
