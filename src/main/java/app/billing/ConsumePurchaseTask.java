/*
 * Consumes the purchase named by the params' token and reports to the listener, which is cast to
 * ConsumeResponseListener and receives the token with a BillingResult. The client's
 * supportsLibraryVersion flag selects the service call. When the flag is set, a bundle-returning
 * call carries the library version in its extras. Otherwise an int-returning call is made and the
 * debug message is left empty. Non-zero codes and thrown exceptions are also passed to the event
 * logger before the listener is called.
 */
package app.billing;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

public final class ConsumePurchaseTask implements Callable {
    public final BillingClientImpl billingClient;
    public final ConsumeParams consumeParams;
    public final ConsumeListener listener;

    public ConsumePurchaseTask(BillingClientImpl billingClientImpl, ConsumeParams consumeParams, ConsumeListener consumeListener) {
        this.billingClient = billingClientImpl;
        this.consumeParams = consumeParams;
        this.listener = consumeListener;
    }

    @Override
    public final Object call() {
        // The token is read before the try so the catch block can still report it alongside the
        // failure.
        String purchaseToken = this.consumeParams.purchaseToken;
        try {
            zzb.zzi("BillingClient", "Consuming purchase with token: " + purchaseToken);
            String debugMessage;
            int i;
            // Example: with the flag false and a service return of 0, responseCode becomes 0 with
            // an empty debug message, which takes the success branch below.
            if (this.billingClient.supportsLibraryVersion) {
                zze service = this.billingClient.service;
                String packageName = this.billingClient.context.getPackageName();
                boolean supportsLibraryVersion = this.billingClient.supportsLibraryVersion;
                String libraryVersion = this.billingClient.libraryVersion;
                Bundle extras = new Bundle();
                if (supportsLibraryVersion) {
                    extras.putString("playBillingLibraryVersion", libraryVersion);
                }
                Bundle bundle = service.zze(9, packageName, purchaseToken, extras);
                // Bundle.getInt returns 0 when RESPONSE_CODE is absent, so a bundle without that
                // key counts as success below.
                i = bundle.getInt("RESPONSE_CODE");
                debugMessage = zzb.zzf(bundle, "BillingClient");
            } else {
                i = this.billingClient.service.zza(3, this.billingClient.context.getPackageName(), purchaseToken);
                debugMessage = "";
            }
            BillingResult billingResult = new BillingResult();
            billingResult.responseCode = i;
            billingResult.debugMessage = debugMessage;
            // Zero is the only code treated as success. Both branches hand the listener the same
            // result and token, and only the failure branch also sends the event logger an entry.
            if (i == 0) {
                zzb.zzi("BillingClient", "Successfully consumed purchase.");
                ((ConsumeResponseListener) this.listener).onConsumeResponse(billingResult, purchaseToken);
            } else {
                zzb.zzj("BillingClient", "Error consuming purchase with token. Response code: " + i);
                EventLogger eventLogger = this.billingClient.logger;
                eventLogger.log(el.b_2.x(23, 4, billingResult));
                ((ConsumeResponseListener) this.listener).onConsumeResponse(billingResult, purchaseToken);
            }
        } catch (Exception e) {
            zzb.zzk("BillingClient", "Error consuming purchase!", e);
            EventLogger eventLogger2 = this.billingClient.logger;
            // Any exception from the service calls is reported as the shared FATAL_ERROR result
            // together with the original token.
            BillingResult billingResult = ResultCodes.FATAL_ERROR;
            eventLogger2.log(el.b_2.x(29, 4, billingResult));
            ((ConsumeResponseListener) this.listener).onConsumeResponse(billingResult, purchaseToken);
        }
        return null;
    }
}
