package app.billing;

import kotlinx.coroutines.CompletableDeferred;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Wraps each SKU details callback in a SkuDetailsResult and completes the deferred. Only the first
 * completion takes effect, and the list may be null, as it is on the timeout path.
 */
public final class SkuDetailsResponseListener implements SkuListener {
    public final CompletableDeferred<SkuDetailsResult> resultChannel;

    public SkuDetailsResponseListener(CompletableDeferred<SkuDetailsResult> sendChannel) {
        this.resultChannel = sendChannel;
    }

    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        SkuDetailsResult skuDetailsResult = new SkuDetailsResult(billingResult, list);
        this.resultChannel.complete(skuDetailsResult);
    }
}
