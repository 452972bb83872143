package app.billing;

/**
 * Reports a consume as timed out. When run, it passes ResultCodes.SERVICE_TIMEOUT to the client's
 * event logger, then hands that result and the params' token to the listener, which must be a
 * ConsumeResponseListener. If it shares that listener with a ConsumePurchaseTask, whichever
 * completes the deferred first wins.
 */
public final class ConsumeTimeoutRunnable implements Runnable {
    public final BillingClientImpl billingClient;
    public final ConsumeListener listener;
    public final ConsumeParams params;

    public ConsumeTimeoutRunnable(BillingClientImpl billingClientImpl, ConsumeListener consumeListener, ConsumeParams consumeParams) {
        this.billingClient = billingClientImpl;
        this.listener = consumeListener;
        this.params = consumeParams;
    }

    @Override
    public final void run() {
        String purchaseToken = this.params.purchaseToken;
        EventLogger eventLogger = this.billingClient.logger;
        BillingResult billingResult = ResultCodes.SERVICE_TIMEOUT;
        eventLogger.log(el.b_2.x(24, 4, billingResult));
        ((ConsumeResponseListener) this.listener).onConsumeResponse(billingResult, purchaseToken);
    }
}
