/*
 * Ad cache supplementer for interstitial placements; all of its behaviour comes from
 * CacheSupplementer.
 */
package loaders

import app.adcache.CacheSupplementer
import com.norroro.ads.AcbAdPlacement

class InterstitialAdLoader(acbAdPlacement: AcbAdPlacement) : CacheSupplementer(acbAdPlacement)
