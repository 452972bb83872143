package app.billing;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Tasks cast their acknowledge listener to this type and complete responseSink directly.
 */
public final class ResultSender implements AcknowledgeListener {
    public final CompletableDeferred<BillingResult> responseSink;

    public ResultSender(CompletableDeferred<BillingResult> sendChannel) {
        this.responseSink = sendChannel;
    }
}
