/*
 * Keeps one Play Billing client for the process, built when the object is first used, and connects
 * it at once. The client reports purchase updates back to this object. A successful connection and
 * a successful purchase update both make UserAssetManager refresh the VIP status, tagged "connect"
 * or "purchase". has queries subscription purchases through the same client, so it relies on that
 * connection.
 */
package billing

import android.app.Activity
import app.ads2.AppContextHolder
import app.paint.core.UserAssetManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import logging.Logger

/** The app's subscriptions over the Play Billing client: what the user owns, and buying. */
object BillingManager : PurchasesUpdatedListener {
    private const val TAG = "BillingManager"

    /**
     * The application context comes from AppContextHolder, so AppContextHolder.init must have run
     * before this object is first touched.
     */
    private val client: BillingClient = BillingClient.newBuilder(AppContextHolder.get())
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        client.startConnection(StateListener)
    }

    /** Whether the user holds a bought subscription [sku]. */
    fun has(sku: String): Boolean =
        client.queryPurchases(BillingClient.SkuType.SUBS).purchasesList.orEmpty().any {
            // Pending purchases don't count, and one purchase may hold several SKUs, hence the
            // membership test.
            it.purchaseState == Purchase.PurchaseState.PURCHASED && sku in it.skus
        }

    /** Starts the store's purchase flow for the subscription [skuId]. */
    fun purchase(activity: Activity, skuId: String) {
        Logger.info(TAG, "purchase, skuId = $skuId")
        val params = BillingFlowParams.newBuilder()
            .setSku(skuId)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        client.launchBillingFlow(activity, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Logger.info(TAG, "onPurchasesUpdated, responseCode = ${billingResult.responseCode}")
        // Any other code, such as a cancelled flow, leaves the VIP state alone; the purchases list
        // isn't read.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            UserAssetManager.refreshVipStatus("purchase")
        }
    }

    private object StateListener : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                UserAssetManager.refreshVipStatus("connect")
            }
        }

        override fun onBillingServiceDisconnected() {}
    }
}
