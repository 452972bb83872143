// Stand-in for Play Billing's internal table of fixed BillingResults; Play Billing is not served.
package app.billing;

public final class ResultCodes {
    public static final BillingResult FATAL_ERROR = result(6, "An internal error occurred.");
    public static final BillingResult SERVICE_TIMEOUT = result(-3, "Timeout communicating with service.");

    private static BillingResult result(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
