/*
 * Ad cache supplementer for rewarded placements; all of its behaviour comes from
 * CacheSupplementer.
 */
package loaders

import app.adcache.CacheSupplementer
import com.norroro.ads.AcbAdPlacement

class RewardAdLoader(acbAdPlacement: AcbAdPlacement) : CacheSupplementer(acbAdPlacement)
