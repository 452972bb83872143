// Stand-in for the Chartboost SDK (9.4.1, not served): device identity.
package app.ads2;

public class IdentityInfo {
    public String primaryId;
    public String fallbackId;
}
