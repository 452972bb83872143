/*
 * Checks that startup attribution and ad clicks are logged with their parameters. The first-launch
 * data yields one attribution report, and a repeated init keeps the data without logging the
 * report again. An ad click lands in both the Firebase event list and the EventTracker list.
 */
package ads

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
import startup.MiscStartup

/** Events with their parameters reach the Firebase and Flurry stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {

    /**
     * A getter, so every read sees the events logged up to that point.
     */
    private val firebase get() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events

    @Test
    fun attributionAndAdClickAreLogged() {
        // The app's start got AppsFlyer's answer for this install's first start: organic, reported.
        assertEquals(true, AttributionStore.attributionData["is_first_launch"])
        assertEquals("Organic", firebase.last { it.name == "appsflyer_report" }.params!!.getString("af_status"))
        // The next start is no first launch: the data is kept, the report not logged again.
        val reports = firebase.count { it.name == "appsflyer_report" }
        MiscStartup.init(RuntimeEnvironment.getApplication())
        assertEquals(false, AttributionStore.attributionData["is_first_launch"])
        assertEquals("Organic", AttributionStore.attributionData["af_status"])
        assertEquals(reports, firebase.count { it.name == "appsflyer_report" })

        // A click on an ad whose placement is unknown still logs, with the placement left empty.
        val ad = InterstitialAdWrapper(AcbAdPlacementId("gold_admob", "gold", "unit", "interstitial", 1, 1.0))
        // A null placement makes the click's placement parameter an empty string.
        AdEventLogger.trackAdClick(null, ad, "Paint_Finished")
        val click = firebase.last()
        assertEquals("ad_click", click.name)
        assertEquals("Paint_Finished", click.params!!.getString("position"))
        assertEquals("", click.params!!.getString("placement"))
        // EventTracker records the same click, keyed by event name, with its parameters.
        val flurry = EventTracker.instance().events.last()
        assertEquals("ad_click", flurry.key)
        assertEquals("Paint_Finished", flurry.value["position"])
    }
}
