/*
 * Checks the subscription offer and the VIP state it grants. The test object registers on the
 * default EventBus once the main screen is up and counts each BillVipStateChangeEvent in heard;
 * after each test it unregisters and resets the billing client. The test shows the dialog, reads
 * the three prices, and taps subscribe with purchases unapproved, expecting no change. It then
 * approves purchases, picks the monthly row and subscribes again, expecting VIP, a single event,
 * the ad lock lifted and the dialog closed.
 */
package misc

import android.os.Looper
import android.widget.TextView
import app.binding.AbstractSubscribeBinding
import app.paint.core.UserAssetManager
import billing.BillVipStateChangeEvent
import billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.MainActivity
import com.calvofen.by.number.ui.subscribe.SubscribeDialog
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * This counts the VIP change posts heard while the test object is registered.
     */
    private var heard = 0

    @Subscribe
    fun onVip(event: BillVipStateChangeEvent) {
        // The counter must stay at 0 through the unapproved purchase and reach exactly 1 after the
        // approved one.
        heard++
    }

    @After
    fun reset() {
        // The test object is unregistered and the billing client reset, so neither the
        // subscription nor the approval carries into another test.
        EventBus.getDefault().unregister(this)
        BillingClient.reset()
    }

    /** The offer shows its prices; unpaid grants nothing, a purchase turns VIP on and the lists hear it. */
    @Test
    fun offerShowsAndOnlyAPurchaseMakesVip() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        EventBus.getDefault().register(this)
        // This work item is locked behind an ad (resLockFlag 1), and its isLockedWithAd is
        // expected to follow the VIP state.
        val adLocked = PaintWorkItem("p").apply { resLockFlag = 1 }
        assertTrue(SubscribeDialog.show(activity))
        val dialog = ShadowDialog.getLatestDialog() as SubscribeDialog
        val binding: AbstractSubscribeBinding = dialog.mViewBinding
        fun price(row: android.view.View) = row.findViewById<TextView>(R.id.tv_subscribe_price).text.toString()
        // The rows are read in the order weekly, monthly, yearly, so the list of prices must match
        // that order.
        assertEquals(listOf("$2.99", "$7.99", "$29.99"), listOf(binding.weeklyLayout, binding.monthlyLayout, binding.yearlyLayout).map(::price))

        // Purchases are not approved yet, so this tap must grant nothing and post no event.
        binding.btnSubscribe.performClick()
        assertFalse(UserAssetManager.getUserAsset().isInVip)
        assertTrue(adLocked.isLockedWithAd)
        assertEquals(0, heard)

        // From here purchases succeed; the monthly row is picked, so only premium_month is owned
        // afterwards and premium_week is not.
        BillingClient.approvePurchases(true)
        binding.monthlyLayout.performClick()
        binding.btnSubscribe.performClick()
        // The idle lets the purchase result posted to the main thread be applied before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(UserAssetManager.getUserAsset().isInVip)
        assertTrue(BillingManager.has("premium_month") && !BillingManager.has("premium_week"))
        assertFalse(adLocked.isLockedWithAd)
        assertEquals(1, heard)
        assertFalse(dialog.isShowing)
    }
}
