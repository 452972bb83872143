// Stand-in for Play Billing's Purchase; Play Billing is not served.
package com.android.billingclient.api;

public class Purchase {
}
