/*
 * Dispatches a view click to one of five actions picked by kind, and each branch casts target to
 * the type it expects. Kind 0 posts a page-change event from a paint list fragment. Kind 1 backs
 * out of the paint tools screen. Kind 2 restarts a finished painting. Kind 3 dismisses a dialog
 * and reports a negative answer. Any other value sets up the app-open ad screen's views. Kind and
 * target type must match when the listener is built, since a mismatch fails with
 * ClassCastException at click time.
 */
package app.paint.feed;

import android.content.Intent;
import android.view.View;

import com.calvofen.by.number.data.model.PaintWorkItem;
import com.calvofen.by.number.event.PaintPageChange;
import com.calvofen.by.number.ui.core.activity.PaintPathActivity;
import com.calvofen.by.number.ui.core.activity.PaintPixelActivity;
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity;
import com.norroro.ads.sdk.custom.appopen.AcbCustomAppOpenActivity;

import java.io.File;

import confirm.ConfirmDialogConfig;
import dialog.DialogConfig;
import dialog.DialogFragmentHost;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import paint.PaintToolsActivity;
import app.paint.core.RestartLocalRecordKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object obj = this.target;

        if (kind == 0) {
            PaintListFragment listFragment = (PaintListFragment) obj;
            Intrinsics.checkNotNullParameter(listFragment, "this$0");
            WorkCategory feed = listFragment.feed;
            if (feed == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feed");
                throw null;
            }
            // A feed whose kind is exactly "purchased" switches to page 1. Every other kind,
            // including one that is not recognised, switches to page 0.
            if (Intrinsics.areEqual(feed.getKind(), "purchased")) {
                EventBus.getDefault().post(new PaintPageChange(1));
            } else {
                EventBus.getDefault().post(new PaintPageChange(0));
            }
        } else if (kind == 1) {
            PaintToolsActivity toolsFragment = (PaintToolsActivity) obj;
            Intrinsics.checkNotNullParameter(toolsFragment, "this$0");
            toolsFragment.back("back_btn");
        } else if (kind == 2) {
            PaintFinishActivity finishActivity = (PaintFinishActivity) obj;
            Intrinsics.checkNotNullParameter(finishActivity, "this$0");
            String itemId = finishActivity.itemId;
            if (itemId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemId");
                throw null;
            }
            // The item's local record is reset in a coroutine launched on MainScope. The click
            // does not wait for it to finish, so the thumbnail and relaunch steps below run
            // regardless of its outcome.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RestartLocalRecordKt.restartLocalRecord(itemId, null, continuation));
            File file = finishActivity.thumbnailFile;
            if (file == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnailFile");
                throw null;
            }
            // The thumbnail is deleted only when the file exists. Even so, thumbnailFile must be
            // set, or the exists check throws first.
            if (file.exists()) {
                File file2 = finishActivity.thumbnailFile;
                if (file2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thumbnailFile");
                    throw null;
                }
                file2.delete();
            }
            PaintWorkItem paintWorkItem = finishActivity.paintWorkItem;
            if (paintWorkItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paintWorkItem");
                throw null;
            }
            paintWorkItem.toString();
            Intent intent = null;
            // A resType of 2 reopens the item in PaintPixelActivity. Any other value, such as 0 or
            // 1, reopens it in PaintPathActivity.
            if (paintWorkItem.getResType() == 2) {
                intent = new Intent(finishActivity, PaintPixelActivity.class);
            } else {
                intent = new Intent(finishActivity, PaintPathActivity.class);
            }
            // The work item travels under "data_item". The other two extras mark this launch as a
            // restart that did not come from an ad.
            intent.putExtra("data_item", paintWorkItem);
            intent.putExtra("enter_from", "re_start");
            intent.putExtra("enter_from_ad", false);
            finishActivity.startActivity(intent);
            // The finish screen is closed only after the new paint screen has been started.
            finishActivity.finishActivity(true);
        } else if (kind == 3) {
            DialogFragmentHost dialog = (DialogFragmentHost) obj;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
            DialogConfig config = dialog.config;
            // Only a ConfirmDialogConfig receives a result, and it is called with false after the
            // dismiss. Any other config is dismissed with no callback.
            if (config instanceof ConfirmDialogConfig) {
                ((ConfirmDialogConfig) config).onResult.invoke(Boolean.FALSE);
            }
        } else {
            AcbCustomAppOpenActivity appOpenActivity = (AcbCustomAppOpenActivity) obj;
            Intrinsics.checkNotNullParameter(appOpenActivity, "this$0");
            appOpenActivity.setupViews();
        }

    }
}
