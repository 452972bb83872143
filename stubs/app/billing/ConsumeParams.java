// Stand-in for Play Billing's ConsumeParams; Play Billing is not served.
package app.billing;

public class ConsumeParams {
    public String purchaseToken;
}
