package app.billing;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Turns the consume callback into a coroutine result by wrapping each response and its token in a
 * ConsumeResult. A CompletableDeferred completes only once, so later responses are ignored.
 */
public final class ConsumeResponseListener implements ConsumeListener {
    public final CompletableDeferred<ConsumeResult> resultChannel;

    public ConsumeResponseListener(CompletableDeferred<ConsumeResult> sendChannel) {
        this.resultChannel = sendChannel;
    }

    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        ConsumeResult consumeResult = new ConsumeResult(billingResult, purchaseToken);
        this.resultChannel.complete(consumeResult);
    }
}
