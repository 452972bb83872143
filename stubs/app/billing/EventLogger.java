// Stand-in for Play Billing's internal billing event logger; Play Billing is not served.
package app.billing;

import android.util.Log;

public class EventLogger {
    public void log(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }
}
