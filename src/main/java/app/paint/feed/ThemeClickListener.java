/*
 * Handles a view click in one of three ways picked by kind, casting target to the type each branch
 * needs. Kind 0 closes a ThemeActivity. Kind 1 handles the magic wand button on the paint tools
 * screen. Any other kind starts a subscription purchase from a PremiumTipWidget and then runs the
 * widget's callback. Kind and target type must match when the listener is built, or the click
 * throws ClassCastException.
 */
package app.paint.feed;

import android.app.Activity;
import android.view.View;

import com.calvofen.by.number.data.model.SubscribeSku;
import com.calvofen.by.number.ui.content.ThemeActivity;
import com.calvofen.by.number.ui.core.view.PropView;
import com.calvofen.by.number.ui.dialog.widget.PremiumTipWidget;

import java.util.List;

import actions.PaintAction;
import billing.BillingManager;
import billing.SubscribeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import paint.PaintToolsActivity;
import prefs.StringPreference;
import model.ItemType;
import app.dialog.queue.DialogEntry;
import app.dialog.queue.DialogManager;
import tips.MagicWandTask;
import tools.ToolList;
import app.time.ViewUtilsKt;

public final class ThemeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ThemeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ThemeActivity themeActivity = (ThemeActivity) this.target;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                themeActivity.finish();
                return;
            case 1:
                PaintToolsActivity fragment = (PaintToolsActivity) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean paintHandled = false;
                // On a ready screen whose flag is still false, the flag is set before the dialog
                // is queued. That click only queues the dialog, and the tool is used on a later
                // click. When the screen is not ready, the flag is neither read nor set.
                if (fragment.isReady()) {
                    StringPreference<Boolean> stringPreference = MagicWandTask.magicWandFlag;
                    Object value = stringPreference.get();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    // the magic wand introduction is queued only the first time
                    if (!((Boolean) value).booleanValue()) {
                        stringPreference.set(true);
                        // The dialog task gets the tool entries of type MAGIC_WAND, looked up
                        // fresh on each first-time click.
                        List list = ToolList.byType(ItemType.MAGIC_WAND);
                        MagicWandTask magicWandTask = new MagicWandTask(fragment, list);
                        DialogEntry dialogEntry = new DialogEntry(magicWandTask);
                        DialogManager dialogManager = DialogManager.INSTANCE;
                        dialogManager.enqueue(fragment, dialogEntry);
                        paintHandled = true;
                    }
                }
                if (!paintHandled) {
                    PropView propView = fragment.getPropView();
                    // The prop view must be non-null at this point, or the check throws. The magic
                    // wand action is tracked only when canUse accepts it for this view; otherwise
                    // the click ends with no effect.
                    Intrinsics.checkNotNull(propView);
                    if (fragment.canUse(propView, ItemType.MAGIC_WAND)) {
                        fragment.trackEvent(PaintAction.MAGIC_WAND, view);
                        return;
                    }
                    return;
                }
                return;
            default:
                PremiumTipWidget widget = (PremiumTipWidget) this.target;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                SubscribeSku sku = SubscribeHelper.currentSku();
                Activity hostActivity = ViewUtilsKt.findActivity(widget.context);
                // If the widget's context leads to no Activity, neither the purchase nor the
                // callback runs, and the click has no effect.
                if (hostActivity != null) {
                    BillingManager.INSTANCE.purchase(hostActivity, sku.getSkuId());
                    Function0<Unit> function0 = widget.callback.action;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
