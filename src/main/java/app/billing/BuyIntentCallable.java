/*
 * Wraps one service request that runs on whichever thread invokes call(). It passes the stored API
 * version, the app's package name, the sku, the type, a null argument and the extras bundle, and
 * returns the service's value unchanged. A RemoteException from the service propagates to whoever
 * runs the callable.
 */
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {
    public final BillingClientImpl billingClient;
    public final int apiVersion;
    public final Bundle extras;
    public final String sku;
    public final String type;

    public BuyIntentCallable(BillingClientImpl billingClientImpl, int apiVersion, String sku, String type, PurchaseFlowParams purchaseFlowParams, Bundle extras) {
        this.billingClient = billingClientImpl;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientImpl billingClientImpl = this.billingClient;
        return billingClientImpl.service.zzg(this.apiVersion, billingClientImpl.context.getPackageName(), this.sku, this.type, null, this.extras);
    }
}
