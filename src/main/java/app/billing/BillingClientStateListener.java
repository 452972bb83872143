/*
 * Callback pair: one reports that billing setup finished, with its result, and the other reports
 * that the service connection was lost.
 */
package app.billing;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(@NonNull BillingResult billingResult);
}
