// Stand-in for billing-ktx's purchases-updated result (result and purchases); Play Billing is not served.
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesUpdate {
    public final BillingResult billingResult;
    public final List<Purchase> purchases;

    public PurchasesUpdate(BillingResult billingResult, List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
