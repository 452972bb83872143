/*
 * Parses the bundled offers once with Gson, on first access to skuResult, and serves the offer the
 * user picked and its price. selectedIndex is shared state read by currentSku, which throws
 * IndexOutOfBoundsException for an index outside 0 to 2.
 */
package billing

import app.ads2.AppContextHolder
import com.calvofen.by.number.data.model.BillSkuResult
import com.calvofen.by.number.data.model.Price
import com.calvofen.by.number.data.model.SubscribeSku
import com.google.gson.Gson
import java.util.Locale

/** The subscription offers (the SKU data shipped in assets/bill_sku.json) and the one chosen. */
object SubscribeHelper {
    private const val CURRENCY = "USD"

    val skuResult: BillSkuResult by lazy {
        AppContextHolder.get().assets.open("bill_sku.json").reader().use {
            Gson().fromJson(it, BillSkuResult::class.java)
        }
    }

    /** The offered subscriptions: weekly, monthly, yearly. */
    val subscribeSkus: List<SubscribeSku>
        get() = listOf(skuResult.weeklySubscribe, skuResult.monthlySubscribe, skuResult.yearSubscribe)

    /** Index in [subscribeSkus] of the offer the user picked (weekly until one is picked). */
    @JvmStatic
    var selectedIndex = 0

    @JvmStatic
    fun currentSku(): SubscribeSku = subscribeSkus[selectedIndex]

    /**
     * Only the USD entry of priceMap is used, and without one priceText is empty. A realPrice of
     * 4.5 shows as "$4.50", with a dot as Locale.US gives.
     */
    @JvmStatic
    fun priceOf(sku: SubscribeSku): Price? = sku.priceMap[CURRENCY]

    /** The price as shown, e.g. "$2.99". */
    @JvmStatic
    fun priceText(sku: SubscribeSku): String = priceOf(sku)?.let { "$" + String.format(Locale.US, "%.2f", it.realPrice) } ?: ""
}
