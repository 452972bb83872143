// Stand-in for Play Billing's BillingClientImpl (the fields its tasks read); Play Billing is not served.
package app.billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zze;

public class BillingClientImpl {
    public zze service;
    public Context context;
    public String libraryVersion;
    public EventLogger logger;
    public boolean supportsLibraryVersion;
}
