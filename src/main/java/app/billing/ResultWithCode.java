package app.billing;

/**
 * Immutable pair of a BillingResult and a separate int code held alongside it.
 */
public final class ResultWithCode {
    public final BillingResult billingResult;
    public final int code;

    public ResultWithCode(BillingResult billingResult, int code) {
        this.billingResult = billingResult;
        this.code = code;
    }
}
