/*
 * Tests the ad layer's rules under Robolectric against the global state that the ad code keeps.
 * Before each test, the gold loader is touched, an activity is started and the main looper is
 * idled, which leaves the caches filled. Afterwards the fill flag and the strategy are put back
 * and the activity is destroyed, because later tests rely on the defaults. Show counts come from
 * ad_display events in the Firebase Analytics event list.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import app.ads.config.AcbAdConfigService
import app.ads.config.AdConfigUpdatedEvent
import app.ads4.AppOpenManager
import app.ads4.NativeAdManager
import ads.mediation.InterstitialShower
import ads.mediation.MediationInitializer
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.norroro.ads.sdk.config.AcbAdStrategyConfigService
import com.norroro.ads.sdk.config.AcbAdStrategyItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The rules the ad jobs rest on: config parse, cool-down, cache pruning and refill, switches. */
@RunWith(RobolectricTestRunner::class)
class AdRulesTest {
    /**
     * Read once per test instance so endSession can restore it after a test replaces the strategy.
     */
    private val defaultStrategy = AcbAdStrategyConfigService.currentAdStrategy
    private lateinit var activity: ActivityController<Activity>

    /**
     * Runs everything queued on the main looper, so loads and close callbacks finish before the
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tests compare this count before and after a show, never against a fixed total.
     */
    private fun displayed(placement: String) = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        .count { it.name == "ad_display" && it.params?.getString("placement") == placement }

    @Before
    fun startSession() {
        MediationInitializer.getLoader("gold")
        activity = Robolectric.buildActivity(Activity::class.java).setup()
        idle()
    }

    @After
    fun endSession() {
        MobileAds.fill = true
        AcbAdStrategyConfigService.currentAdStrategy = defaultStrategy
        activity.pause().stop().destroy()
    }

    @Test
    fun configIsParsedFromTheAssetAndTheFetchedCopyWins() {
        // With no fetched copy stored, the placements come from the bundled asset.
        val gold = AcbAdConfigService.getPlacement("gold")!!
        assertEquals("interstitial", gold.type)
        assertEquals(1, gold.cachePoolSize)
        assertEquals("gold", gold.placementIds[0].placement)
        assertEquals("interstitial", gold.placementIds[0].type)

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE)
        // The fetched copy holds only gold, with a pool size of 2 instead of the asset's 1.
        prefs.edit().putString("PREF_ADS_AD_CONFIG", """{"requestIntervalTime":5,"placements":[{"name":"gold",
            "cachePoolSize":2,"type":"interstitial","placementIds":[{"name":"a","id":"u","priority":1,"cpm":2.5}]}]}""").commit()
        AcbAdConfigService.updateAdPlacements()
        assertEquals(2, AcbAdConfigService.getPlacement("gold")!!.cachePoolSize)
        // The fetched copy replaces the asset's whole placement list, so diamond is gone.
        assertNull(AcbAdConfigService.getPlacement("diamond"))

        // commit writes synchronously, so the next update already sees no fetched copy and falls
        // back to the asset.
        prefs.edit().clear().commit()
        AcbAdConfigService.updateAdPlacements()
        assertNotNull(AcbAdConfigService.getPlacement("diamond"))

        // The config's update rebuilds the caches, and they are filled again: a rewarded ad is ready.
        EventBus.getDefault().post(AdConfigUpdatedEvent())
        idle()
        assertNotNull(MediationInitializer.getLoader("diamond")!!.peek())
    }

    @Test
    fun usedAdsArePrunedAndANoFillLeavesTheCacheEmpty() {
        val loader = MediationInitializer.getLoader("gold")!!
        val ad = loader.peek()!!
        // Marking the cached ad consumed makes the next load prune it.
        ad.markConsumed()
        // With fill off, the load of one ad fails with Error(2) and the cache stays empty.
        MobileAds.fill = false
        var result: AdLoadResult? = null
        loader.load(RuntimeEnvironment.getApplication(), 1, object : AdLoadListener {
            override fun onAdLoaded(ads: List<BaseAd>) = true
            override fun onAdLoadFailed(result1: AdLoadResult) { result = result1 }
        })
        idle()
        assertNull(loader.peek())
        assertEquals(AdLoadResult.Error(2), result)

        MobileAds.fill = true
        // take on the empty cache returns null but starts a refill, which the idle completes.
        assertNull(loader.take())
        idle()
        assertTrue(loader.peek()!!.isValid())
    }

    @Test
    fun warmInterstitialWaitsForTheCoolDownAndTheRewardedAdTakesItsPlace() {
        // After a cold show, a warm show right away is refused by the cool-down.
        assertTrue(InterstitialShower.showInterstitial("Paint_Finished"))
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertFalse(InterstitialShower.showInterstitial("Paint_Finished", isCold = false))

        // The strategy swaps in the (better paying) interstitial for the reward, but it cools down.
        AcbAdStrategyConfigService.currentAdStrategy = defaultStrategy.copy(
            instForReward = AcbAdStrategyItem(true, 1f, -1), enabledSource = listOf(2)
        )
        // Raising the cached gold ad's cpm makes it the better choice, so only the cool-down sends
        // the reward to diamond.
        MediationInitializer.getLoader("gold")!!.peek()!!.cpm = 2.0
        val diamond = displayed("diamond")
        var rewarded: Boolean? = null
        AppOpenManager.showRewardAd("resource_unlock", onClosed = { rewarded = it })
        assertEquals(diamond + 1, displayed("diamond"))
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        // The reward is granted once the diamond ad is closed.
        assertEquals(true, rewarded)
    }

    @Test
    fun switchedOffFormatsShowNothing() {
        // The switches are copied onto the default strategy, which keeps its other fields.
        val switches = defaultStrategy.acbAdSwitch.copy(interstitialSwitch = false, nativeSwitch = false)
        AcbAdStrategyConfigService.currentAdStrategy = defaultStrategy.copy(acbAdSwitch = switches)
        assertFalse(InterstitialShower.showInterstitial("Paint_Finished"))
        assertFalse(NativeAdManager.showNativeAd(FrameLayout(activity.get()), NativeAdManager.themeItemRender))
        // The switches block showing only; the cached gold ad is left in place.
        assertNotNull(MediationInitializer.getLoader("gold")!!.peek())
    }
}
