// Stand-in for Play Billing's internal extra-parameters holder zzu; Play Billing is not served.
package com.google.android.gms.internal.play_billing;

public final class zzu {
}
