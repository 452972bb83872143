// Stand-in for the Chartboost SDK (9.4.1, not served): one privacy consent (GDPR, CCPA, COPPA, LGPD).
package app.consent;

public class ConsentEntry {
    public final Object consent;

    public ConsentEntry(Object consent) {
        this.consent = consent;
    }

    public Object getConsent() {
        return consent;
    }
}
