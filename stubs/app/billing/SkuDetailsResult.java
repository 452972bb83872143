// Stand-in for billing-ktx's SkuDetailsResult; Play Billing is not served.
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuDetailsResult {
    public final BillingResult billingResult;
    public final List<SkuDetails> skuDetailsList;

    public SkuDetailsResult(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }
}
