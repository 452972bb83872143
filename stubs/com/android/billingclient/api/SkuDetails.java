// Stand-in for Play Billing's SkuDetails; Play Billing is not served.
package com.android.billingclient.api;

public class SkuDetails {
}
