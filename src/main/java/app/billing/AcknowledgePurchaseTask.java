/*
 * Sends one acknowledge request for the params' purchase token to the billing service and delivers
 * the outcome as a BillingResult. The listener is cast to ResultSender, and the result completes
 * that sender's deferred. Passing any other AcknowledgeListener therefore throws
 * ClassCastException. call() returns null on both paths, so callers get the result only through
 * the deferred. If the service call throws, the shared ResultCodes.FATAL_ERROR is passed to the
 * event logger before the deferred is completed.
 */
package app.billing;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseTask implements Callable {
    public final BillingClientImpl billingClient;
    public final AcknowledgeParams params;
    public final AcknowledgeListener listener;

    public AcknowledgePurchaseTask(BillingClientImpl billingClientImpl, AcknowledgeParams acknowledgeParams, AcknowledgeListener acknowledgeListener) {
        this.billingClient = billingClientImpl;
        this.params = acknowledgeParams;
        this.listener = acknowledgeListener;
    }

    @Override
    public final Object call() {
        Bundle response;
        // Only the service call and its setup are inside the try. Reading the response below
        // happens outside it, so an exception there propagates from call() and does not become
        // FATAL_ERROR.
        try {
            zze service = this.billingClient.service;
            String packageName = this.billingClient.context.getPackageName();
            String purchaseToken = this.params.purchaseToken;
            String libraryVersion = this.billingClient.libraryVersion;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            response = service.zzd(9, packageName, purchaseToken, bundle);
        } catch (Exception e) {
            zzb.zzk("BillingClient", "Error acknowledge purchase!", e);
            EventLogger eventLogger = this.billingClient.logger;
            BillingResult billingResult = ResultCodes.FATAL_ERROR;
            eventLogger.log(el.b_2.x(28, 3, billingResult));
            ResultSender resultSender = (ResultSender) this.listener;
            resultSender.responseSink.complete(billingResult);
            return null;
        }
        int responseCode = zzb.zzb(response, "BillingClient");
        String debugMessage = zzb.zzf(response, "BillingClient");
        // A fresh result is built on each call instead of reusing a shared constant, so the
        // service's own code and message reach the caller.
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = responseCode;
        billingResult.debugMessage = debugMessage;
        ResultSender resultSender2 = (ResultSender) this.listener;
        resultSender2.responseSink.complete(billingResult);
        return null;
    }
}
