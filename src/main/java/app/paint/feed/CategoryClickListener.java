/*
 * Routes a view click to one of two actions chosen by kind, and target holds the object that
 * action works on. Kind 0 closes a CategoryActivity. Any other kind starts a subscription purchase
 * for the current SKU from a WatchVideoWidget and then runs the widget's callback action. Each
 * kind must be paired with its target type when the listener is built, because onClick casts
 * target without checking and a mismatch throws ClassCastException.
 */
package app.paint.feed;

import android.app.Activity;
import android.view.View;

import com.calvofen.by.number.data.model.SubscribeSku;
import com.calvofen.by.number.ui.content.CategoryActivity;
import com.calvofen.by.number.ui.dialog.widget.WatchVideoWidget;

import billing.BillingManager;
import billing.SubscribeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.time.ViewUtilsKt;

public final class CategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CategoryClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CategoryActivity categoryActivity = (CategoryActivity) this.target;
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                categoryActivity.finish();
                return;
            default:
                WatchVideoWidget widget = (WatchVideoWidget) this.target;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                SubscribeSku sku = SubscribeHelper.currentSku();
                Activity hostActivity = ViewUtilsKt.findActivity(widget.context);
                // When no Activity can be found from the widget's context, the click does nothing:
                // no purchase starts and the callback is not run.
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
