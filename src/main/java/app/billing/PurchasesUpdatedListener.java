package app.billing;

import kotlinx.coroutines.CompletableDeferred;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Turns purchase update callbacks into a coroutine result: each call wraps the result and list in
 * a PurchasesUpdate and completes the deferred. A CompletableDeferred completes only once, so only
 * the first update is delivered.
 */
public final class PurchasesUpdatedListener implements PurchaseListener {
    public final CompletableDeferred<PurchasesUpdate> resultChannel;

    public PurchasesUpdatedListener(CompletableDeferred<PurchasesUpdate> sendChannel) {
        this.resultChannel = sendChannel;
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        PurchasesUpdate purchasesUpdate = new PurchasesUpdate(billingResult, list);
        this.resultChannel.complete(purchasesUpdate);
    }
}
