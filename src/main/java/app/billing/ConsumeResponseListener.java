package app.billing;

public final class ConsumeResponseListener implements ConsumeListener {
    public final un.p_2<ConsumeResult> resultChannel;

    public ConsumeResponseListener(un.p_2<ConsumeResult> sendChannel) {
        this.resultChannel = sendChannel;
    }

    /**
     * Reached on success, error, exception and timeout alike; the token is passed through
     * unchanged.
     */
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        ConsumeResult consumeResult = new ConsumeResult(billingResult, purchaseToken);
        this.resultChannel.j(consumeResult);
    }
}
