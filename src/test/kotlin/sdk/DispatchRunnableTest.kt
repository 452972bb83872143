/*
 * Runs a DispatchRunnable of kind 2 directly for one interstitial, with no SDK started. It checks
 * that the callback gets a CacheError with code 6 for that same ad.
 */
package sdk

import callbacks.InterstitialCallback
import com.applovin.exoplayer2.events.DispatchRunnable
import com.chartboost.sdk.ads.InterstitialAd
import errors.CacheError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /** An interstitial cached before the ad SDK starts hears its load end with the cache error. */
    @Test
    fun interstitialCacheBeforeStartReachesItsCallback() {
        var error: CacheError? = null
        val ad = InterstitialAd("finish")
        // Only events whose ad is this very instance (===) record the error.
        DispatchRunnable(InterstitialCallback { event, e -> if (event.ad === ad) error = e }, ad, 2).run()
        // The !! fails the test if the callback never delivered an error.
        assertEquals(6, error!!.code)
    }
}
