/*
 * Ad cache supplementer for native placements; all of its behaviour comes from CacheSupplementer.
 */
package loaders

import app.adcache.CacheSupplementer
import com.norroro.ads.AcbAdPlacement

class NativeAdLoader(acbAdPlacement: AcbAdPlacement) : CacheSupplementer(acbAdPlacement)
