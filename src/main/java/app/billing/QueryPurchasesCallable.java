package app.billing;

import android.os.RemoteException;

import java.util.concurrent.Callable;

/**
 * Runs one purchases query on the service with the app's package name, the stored sku and type,
 * and a null last argument. It returns the service's value unchanged, and a RemoteException
 * propagates to the caller of call().
 */
public final class QueryPurchasesCallable implements Callable {
    public final BillingClientImpl billingClient;
    public final String sku;
    public final String type;

    public QueryPurchasesCallable(BillingClientImpl billingClientImpl, String sku, String type) {
        this.billingClient = billingClientImpl;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClientImpl billingClientImpl = this.billingClient;
        return billingClientImpl.service.zzf(3, billingClientImpl.context.getPackageName(), this.sku, this.type, null);
    }
}
