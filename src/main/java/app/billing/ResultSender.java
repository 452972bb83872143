package app.billing;

/**
 * Tasks cast their acknowledge listener to this type and call j directly.
 */
public final class ResultSender implements AcknowledgeListener {
    public final un.p_2<BillingResult> responseSink;

    public ResultSender(un.p_2<BillingResult> sendChannel) {
        this.responseSink = sendChannel;
    }
}
