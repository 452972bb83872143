package ads

import analytics.AttributionListener
import analytics.AttributionStore
import app.ads.events.AdEventLogger
import app.ads.InterstitialAdWrapper
import app.metrics.EventTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.norroro.ads.AcbAdPlacementId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J18: events with their parameters reach the Firebase and Flurry stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {

    private val firebase get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events

    @Test
    fun attributionAndAdClickAreLogged() {
        AttributionListener.onConversionDataSuccess(
            mutableMapOf("af_status" to "Non-organic", "media_source" to "promo", "is_first_launch" to true)
        )
        val report = firebase.last()
        assertEquals("appsflyer_report", report.name)
        assertEquals("promo", report.params!!.getString("media_source"))
        assertEquals("promo", AttributionStore.attributionData["media_source"])

        // A click on an ad whose placement is unknown still logs, with the placement left empty.
        val ad = InterstitialAdWrapper(AcbAdPlacementId("gold_admob", "gold", "unit", "interstitial", 1, 1.0))
        AdEventLogger.trackAdClick(null, ad, "Paint_Finished")
        val click = firebase.last()
        assertEquals("ad_click", click.name)
        assertEquals("Paint_Finished", click.params!!.getString("position"))
        assertEquals("", click.params!!.getString("placement"))
        val flurry = EventTracker.instance().events.last()
        assertEquals("ad_click", flurry.key)
        assertEquals("Paint_Finished", flurry.value["position"])
    }
}
