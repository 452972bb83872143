/*
 * Concrete binding for the paint page, which embeds one included layout inside its bottom bar.
 * Construction maps 12 slots, casts them into the superclass fields, registers the included
 * binding as contained, tags the root and invalidates. Afterwards each lifecycle call is also
 * forwarded to the nested finishAction binding, so this binding counts as pending or refreshed
 * only together with it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvofen.by.number.ui.core.svgcustom.SVGReplayView;

import oil.art.color.by.number.paint.free.game.pluzzle.R;

public class PaintPageBindingImpl extends PaintPageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Under the view in slot 1 (the bottom bar), the named layout is included, and its binding
        // lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_paint_finish_action"}, new int[]{2}, new int[]{R.layout.layout_paint_finish_action});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 belong to views with ids; slots 0, 1 and 2 are the root, the bottom bar
        // and the included binding.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.svg_replay_view, 5);
        sViewsWithIds.put(R.id.iv_sticker, 6);
        sViewsWithIds.put(R.id.iv_frame, 7);
        sViewsWithIds.put(R.id.iv_close_water_mask, 8);
        sViewsWithIds.put(R.id.layout_widget_effect, 9);
        sViewsWithIds.put(R.id.layout_action, 10);
        sViewsWithIds.put(R.id.action_continue, 11);
    }

    public PaintPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private PaintPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The cast at slot 2 is a binding object, not a view, because mapBindings fills include
        // slots with the child binding.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (LinearLayout) bindings[10], (ConstraintLayout) bindings[4], (LinearLayout) bindings[1], (FinishActionBinding) bindings[2], (FrameLayout) bindings[9], (ConstraintLayout) bindings[0], (SVGReplayView) bindings[5]);
        this.layoutBottom.setTag(null);
        // Marks the included binding as contained in this one.
        ViewDataBinding finishActionBinding = this.finishAction;
        if (finishActionBinding != null) {
            setContainedBinding(finishActionBinding);
        }
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's own flag is cleared.
        executeBindingsOn(this.finishAction);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked outside this lock, because its flags are guarded by its
        // own instance.
        if (this.finishAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2L is 1 << 1, the bit just above the one local field slot declared in the super
            // call.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, so a full rebind refreshes both layouts.
        this.finishAction.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
