// Stand-in for Play Billing's AcknowledgeParams; Play Billing is not served.
package app.billing;

public class AcknowledgeParams {
    public String purchaseToken;
}
