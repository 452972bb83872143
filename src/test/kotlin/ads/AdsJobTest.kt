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

/** J17: the ads the app shows on the Mobile Ads stand-in, from the caches of the asset config. */
@RunWith(RobolectricTestRunner::class)
class AdsJobTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun displayed(placement: String) = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events
        .count { it.name == "ad_display" && it.params?.getString("placement") == placement }

    private fun closeAd() {
        ShadowDialog.getLatestDialog().dismiss()
        idle()
    }

    @Test
    fun sessionStartFinishAndRewardShowAds() {
        // The splash touches the ad layer; the first session fills every placement's cache.
        AppOpenManager.shouldShowAds()
        MediationInitializer.getLoader("gold")
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        idle()
        assertTrue(MediationInitializer.getLoader("iron")!!.peek() != null)

        val iron = displayed("iron")
        val gold = displayed("gold")
        val diamond = displayed("diamond")

        // Back to the app: the next session starts with the app-open ad.
        activity.pause().stop()
        activity.start().resume()
        idle()
        assertEquals(iron + 1, displayed("iron"))
        closeAd()

        // A finished picture shows the interstitial.
        var dismissed = false
        assertTrue(InterstitialShower.showInterstitial("Paint_Finished", onDismissCallback = { _, _ -> dismissed = true }))
        idle()
        assertEquals(gold + 1, displayed("gold"))
        closeAd()
        assertTrue(dismissed)

        // A rewarded ad watched to its end grants the unlock.
        var rewarded: Boolean? = null
        AppOpenManager.showRewardAd("resource_unlock", onClosed = { rewarded = it })
        idle()
        assertEquals(diamond + 1, displayed("diamond"))
        closeAd()
        assertEquals(true, rewarded)
        activity.pause().stop().destroy()
    }
}
