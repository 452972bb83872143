package app.billing;

/**
 * Reports a SKU details request as timed out. It passes ResultCodes.SERVICE_TIMEOUT to the
 * client's event logger, then hands that result and a null list to the listener, which must be a
 * SkuDetailsResponseListener.
 */
public final class SkuDetailsErrorRunnable implements Runnable {
    public final BillingClientImpl billingClient;
    public final SkuListener listener;

    public SkuDetailsErrorRunnable(BillingClientImpl billingClientImpl, SkuListener skuListener) {
        this.billingClient = billingClientImpl;
        this.listener = skuListener;
    }

    @Override
    public final void run() {
        EventLogger eventLogger = this.billingClient.logger;
        BillingResult billingResult = ResultCodes.SERVICE_TIMEOUT;
        eventLogger.log(el.b_2.x(24, 8, billingResult));
        ((SkuDetailsResponseListener) this.listener).onSkuDetailsResponse(billingResult, null);
    }
}
