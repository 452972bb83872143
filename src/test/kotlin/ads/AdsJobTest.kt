/*
 * Runs the app's ad flows end to end under Robolectric. A first session fills every placement's
 * cache. Each format is then shown, counted through ad_display events and closed by dismissing the
 * dialog it opened. A second test drives the in-house interstitial screen through its countdown
 * and close, and checks the listener calls.
 */
package ads

import android.app.Activity
import android.os.Looper
import app.ads4.AppOpenManager
import ads.mediation.InterstitialShower
import ads.mediation.MediationInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.ads.custom.CustomInterstitialAd
import app.ads.BannerAdWrapper
import app.ads4.NativeAdManager
import app.ads5.CopperAdListener
import android.widget.FrameLayout
import android.widget.TextView
import app.paint.core.UserAssetManager
import com.calvofen.by.number.data.model.UserAsset
import com.norroro.ads.AcbAdPlacement
import com.norroro.ads.sdk.custom.interstitial.AcbCustomInterstitialActivity
import oil.art.color.by.number.paint.free.game.pluzzle.R
import android.view.View
import java.time.Duration

/** The ads the app shows on the Mobile Ads stand-in, from the caches of the asset config. */
@RunWith(RobolectricTestRunner::class)
class AdsJobTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Counts are compared as deltas from the baselines taken after the first session.
     */
    private fun displayed(placement: String) = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        .count { it.name == "ad_display" && it.params?.getString("placement") == placement }

    private fun closeAd() {
        // Shown ads appear here as dialogs. Dismissing the latest one and idling lets the close
        // callbacks run.
        ShadowDialog.getLatestDialog().dismiss()
        idle()
    }

    @Test
    fun sessionStartFinishAndRewardShowAds() {
        // The splash touches the ad layer; the first session fills every placement's cache.
        AppOpenManager.shouldShowAds()
        // no splash left showing by an earlier test in this process
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(events.SplashEvent(2))
        // Together with the activity setup and the idle below, this leaves the iron cache holding
        // an ad.
        MediationInitializer.getLoader("gold")
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        idle()
        assertTrue(MediationInitializer.getLoader("iron")!!.peek() != null)

        val iron = displayed("iron")
        val gold = displayed("gold")
        val diamond = displayed("diamond")
        val copper = displayed("copper")

        // Back to the app: the next session starts with the app-open ad.
        activity.pause().stop()
        // Stopping and restarting the activity counts as a return to the app, which shows one
        // app-open ad on iron.
        activity.start().resume()
        idle()
        assertEquals(iron + 1, displayed("iron"))
        closeAd()

        // A finished picture shows the interstitial.
        var dismissed = false
        // dismissed is checked only after closeAd, which is when the callback has run.
        assertTrue(InterstitialShower.showInterstitial("Paint_Finished", onDismissCallback = { _, _ -> dismissed = true }))
        idle()
        assertEquals(gold + 1, displayed("gold"))
        closeAd()
        assertTrue(dismissed)

        // A rewarded ad watched to its end grants the unlock.
        var rewarded: Boolean? = null
        // rewarded is read after the close, by which time the callback has passed true for the
        // watched ad.
        AppOpenManager.showRewardAd("resource_unlock", onClosed = { rewarded = it })
        idle()
        assertEquals(diamond + 1, displayed("diamond"))
        closeAd()
        assertEquals(true, rewarded)

        // The native ad in the theme list and the banner while painting.
        val themeItem = FrameLayout(activity.get())
        assertTrue(NativeAdManager.showNativeAd(themeItem, NativeAdManager.themeItemRender))
        // The native render fills the headline view with the test ad's text.
        assertEquals("Test Ad", themeItem.findViewById<TextView>(R.id.native_id_headline).text)
        val bannerContainer = FrameLayout(activity.get())
        // The banner container becomes the activity's content before the banner is shown into it.
        activity.get().setContentView(bannerContainer)
        val banner = MediationInitializer.getLoader("copper")!!.take() as BannerAdWrapper
        // The listener is set before showBanner so that the display is logged once, as the assert
        // below expects.
        banner.adShowListener = CopperAdListener(banner, "banner_paint", null)
        banner.showBanner(bannerContainer)
        idle()
        assertEquals(1, displayed("copper") - copper)

        // VIP shows none.
        UserAssetManager.userAssetKeyV2.value = UserAsset(isInVip = true)
        assertFalse(InterstitialShower.showInterstitial("Paint_Finished"))
        AppOpenManager.showRewardAd("resource_unlock", onResult = { _, _ -> rewarded = null })
        assertEquals(diamond + 1, displayed("diamond"))
        // rewarded still holds the earlier true, so onResult had not run by these asserts, and no
        // diamond ad was displayed.
        assertEquals(true, rewarded)
        activity.pause().stop().destroy()
    }

    @Test
    fun inHouseInterstitialCountsDownAndCloses() {
        MediationInitializer.getLoader("gold")
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        idle()
        val events = ArrayList<String>()
        // A custom gold placement with no placement ids, shown through the in-house screen.
        val ad = CustomInterstitialAd(AcbAdPlacement("custom_gold", 1, "interstitial", "gold", emptyList()))
        ad.listener = object : FullScreenAdListener {
            override fun onAdShown() { events.add("shown") }
            override fun onAdFailedToShow(error: String) { events.add(error) }
            override fun onAdClicked() { events.add("clicked") }
            override fun onAdClosed() { events.add("closed") }
        }
        ad.showInterstitial()
        // Robolectric records the started intent instead of launching the screen, so the test
        // builds the screen from that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(AcbCustomInterstitialActivity::class.java, intent).setup()
        idle()
        val close = screen.get().findViewById<View>(R.id.iv_close)
        // The close button stays hidden while the countdown runs.
        assertEquals(View.GONE, close.visibility)
        // Advancing the clock by 3200 ms passes the countdown, and the close button appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        screen.pause().stop().destroy()
        idle()
        // Exactly one shown and one closed event, in that order, with no click or failure.
        assertEquals(listOf("shown", "closed"), events)
        host.pause().stop().destroy()
    }
}
