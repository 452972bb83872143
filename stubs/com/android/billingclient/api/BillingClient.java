// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (the library is not
// served). Like an account with no purchases, it answers unpaid: a billing flow ends USER_CANCELED
// unless a test has called approvePurchases(true) first, and then the purchase is recorded.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    private static final List<Purchase> purchases = new ArrayList<>();
    private static boolean approving = false;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** The account's answer to the next billing flows: only a test turns it to paid. */
    public static void approvePurchases(boolean approve) {
        approving = approve;
    }

    /** Forgets the recorded purchases and goes back to unpaid. */
    public static void reset() {
        purchases.clear();
        approving = false;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Play Billing binds to its service and answers later; this stub reports OK at once, on the
     * caller's thread, and never disconnects.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!approving) {
            BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
            listener.onPurchasesUpdated(result, null);
            return result;
        }
        Purchase purchase = new Purchase(params.getSku());
        purchases.add(purchase);
        BillingResult result = new BillingResult(BillingResponseCode.OK);
        listener.onPurchasesUpdated(result, Collections.singletonList(purchase));
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Play Billing's build throws without a listener or enablePendingPurchases; this stub
         * builds anyway.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
