/*
 * Handles three unrelated clicks in one listener, selected by type: type 0 shows a hint on an
 * unpainted path in PaintActivity, type 1 shows a reward ad to unlock a resource for
 * UnlockResourceWidget, and any other type reads a static field of LoadingPaintView. The target is
 * cast to the class its branch needs, so type and target must be set in matching pairs.
 */
package app.ui.paint;

import android.view.View;

import model.ItemType;

import com.calvofen.by.number.ui.core.view.PropView;
import com.calvofen.by.number.ui.dialog.widget.UnlockResourceWidget;
import com.calvofen.by.number.ui.view.LoadingPaintView;

import app.ads4.AppOpenManager;
import app.paint.core.UserAssetManager;
import app.svg.commands.SvgCommands.PaintCommand;
import app.ui.unlock.UnlockAdRewardCallback;
import app.ui.unlock.UnlockAdStartCallback;

import java.util.ArrayList;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    PaintActivity activity = (PaintActivity) this.target;
                    ArrayList list = new ArrayList<>();
                    ArrayList<PaintCommand> currentPaths = activity.getPaintView().getCurrentPaths();
                    PaintCommand hintPath = null;
                    if (currentPaths != null) {
                        for (PaintCommand path : activity.getPaintView().getCurrentPaths()) {
                            // Only paths not yet painted are hint candidates.
                            if (!path.painted) {
                                list.add(path);
                            }
                        }
                        // Third unfinished path from the end, or the first one when fewer than three remain
                        if (list.size() != 0) {
                            // Example: with 5 unpainted paths the hint goes to index 2; with 2 it
                            // goes to index 0.
                            hintPath = list.size() < 3
                                    ? (PaintCommand) list.get(0)
                                    : (PaintCommand) list.get(list.size() - 3);
                        }
                    }
                    if (hintPath != null) {
                        UserAssetManager assets = UserAssetManager.INSTANCE;
                        ItemType prop = ItemType.HINT;
                        // A free hint costs nothing; otherwise one hint item is consumed and the
                        // hint view's counter refreshed before the hint shows, and when none can
                        // be consumed onPropNotEnough is called instead.
                        if (assets.isFree(prop)) {
                            activity.showHint(hintPath);
                        } else if (assets.consumeItem(prop, 1)) {
                            PropView hintView = activity.getHintView();
                            hintView.setNumber(assets.getItemCount(prop));
                            activity.showHint(hintPath);
                        } else {
                            activity.onPropNotEnough(prop);
                        }
                    }
                    return;
                }
            case 1:
                {
                    UnlockResourceWidget widget = (UnlockResourceWidget) this.target;
                    // The widget reaches only the reward callback, so it is acted on from the ad's
                    // reward path rather than here.
                    AppOpenManager.INSTANCE.showRewardAd("resource_unlock",
                            UnlockAdStartCallback.INSTANCE, null, null, new UnlockAdRewardCallback(widget));
                    return;
                }
            default:
                {
                    LoadingPaintView loadingView = (LoadingPaintView) this.target;
                    int i = LoadingPaintView.STATIC_INIT;
                    return;
                }
        }
    }
}
