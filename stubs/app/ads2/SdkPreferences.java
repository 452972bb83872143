// Stand-in for the Chartboost SDK (9.4.1, not served): stored privacy consents by key.
package app.ads2;

import java.util.HashMap;
import java.util.Map;

import app.consent.ConsentEntry;

public class SdkPreferences {
    public final Map<String, ConsentEntry> consents = new HashMap<>();

    public ConsentEntry get(String key) {
        return consents.get(key);
    }
}
