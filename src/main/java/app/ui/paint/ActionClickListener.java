/*
 * Handles clicks for three screens in one listener, choosing the action by the type given at
 * construction and casting the stored target to the activity that action needs. Type 0 opens the
 * paint menu dialog, type 1 starts a document download from the finish screen, and any other type
 * handles closing a reward ad. Type and target must be created as a matching pair, since a
 * mismatched pair fails at the cast.
 */
package app.ui.paint;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.reward.QuitDialogDismissListener;
import base.BaseActivity;
import app.time.ViewUtilsKt;
import app.ui.dialog.PaintMenuDialog;

import com.calvofen.by.number.ui.core.finish.DownloadResultHandler;
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity;
import com.norroro.ads.sdk.custom.reward.AcbCustomRewardActivity;
import com.norroro.ads.sdk.custom.reward.RewardQuitDialog;

import eh.AdController;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActionClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    PaintActivity activity = (PaintActivity) this.target;
                    PaintMenuDialog dialog = new PaintMenuDialog();
                    dialog.setArguments(new Bundle());
                    Activity hostActivity = ViewUtilsKt.findActivity(activity);
                    // The dialog needs a FragmentManager, so nothing is shown when findActivity
                    // returns null or an activity that is not a FragmentActivity.
                    if (hostActivity instanceof FragmentActivity) {
                        dialog.show(((FragmentActivity) hostActivity).getSupportFragmentManager(), "PaintMenuDialog");
                    }
                    return;
                }
            case 1:
                {
                    PaintFinishActivity activity = (PaintFinishActivity) this.target;
                    PaintFinishActivity.Companion companion = PaintFinishActivity.Companion;
                    // The click is tracked before the save starts, so the event is logged whatever
                    // the save's outcome.
                    activity.trackEvent("paint_document_download_click", "source", "paint_finish");
                    activity.saveDocument(new DownloadResultHandler(activity));
                    return;
                }
            default:
                {
                    AcbCustomRewardActivity activity = (AcbCustomRewardActivity) this.target;
                    int staticInit = AcbCustomRewardActivity.DEFAULT_CODE;
                    boolean rewardGranted = activity.getRewardGranted();
                    int dialogShown = 1;
                    // With the reward already granted the ad closes at once with true; otherwise
                    // the user is asked to confirm leaving first.
                    if (rewardGranted) {
                        activity.closeAd(true);
                    } else {
                        AcbCustomRewardActivity.RewardQuitListener listener =
                                new AcbCustomRewardActivity.RewardQuitListener(activity);
                        // No dialog is shown on a finishing activity, and clearing dialogShown
                        // then also skips pausing the video.
                        if (activity.isFinishing()) {
                            int dialogStaticInit = RewardQuitDialog.DEFAULT_CODE;
                            dialogShown = 0;
                        } else {
                            RewardQuitDialog dialog = new RewardQuitDialog(activity);
                            dialog.setCloseListener(listener);
                            // The same quit listener is wired to both the close action and the
                            // dismiss event, so either way of leaving the dialog reaches it.
                            dialog.setOnDismissListener(new QuitDialogDismissListener(listener));
                            dialog.show();
                        }
                        // Pause the video while the quit dialog is on screen
                        if (dialogShown != 0) {
                            // getVideoController may return null, in which case the dialog shows
                            // without anything being paused.
                            AdController controller = activity.getVideoController();
                            if (controller != null) {
                                controller.pause();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
