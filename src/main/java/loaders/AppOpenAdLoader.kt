/*
 * Ad cache supplementer for app-open placements; all of its behaviour comes from
 * CacheSupplementer.
 */
package loaders

import app.adcache.CacheSupplementer
import com.norroro.ads.AcbAdPlacement

class AppOpenAdLoader(acbAdPlacement: AcbAdPlacement) : CacheSupplementer(acbAdPlacement)
