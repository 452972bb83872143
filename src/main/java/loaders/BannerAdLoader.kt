/*
 * Ad cache supplementer for banner placements; all of its behaviour comes from CacheSupplementer.
 */
package loaders

import app.adcache.CacheSupplementer
import com.norroro.ads.AcbAdPlacement

class BannerAdLoader(acbAdPlacement: AcbAdPlacement) : CacheSupplementer(acbAdPlacement)
