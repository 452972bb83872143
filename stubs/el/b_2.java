// Stand-in for Play Billing's internal log-event factory (failure reason, operation, result); Play Billing is not served.
package el;

import app.billing.BillingResult;

public final class b_2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    private b_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static b_2 x(int reason, int operation, BillingResult result) {
        return new b_2(reason, operation, result);
    }
}
