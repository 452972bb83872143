/*
 * Keeps a pool of loaded ads for one placement and answers take, peek and load from it. best()
 * prunes invalid ads and ranks the rest. take() removes the winner and always starts a refill.
 * load() queues a listener until the running refill reports through onLoadFinished. During a
 * refill, onAdsLoaded grows the pool and passes each batch to the waiting listeners.
 */
package app.adcache

import ads.AdCache
import ads.AdLoadListener
import ads.AdLoadResult
import ads.BaseAd
import android.content.Context
import app.ads2.DispatchTask
import app.ads6.RequesterGroup
import app.time.TaggedLogger
import com.norroro.ads.AcbAdPlacement

/**
 * The ad cache of one placement: a pool of loaded ads, refilled through its requesters by
 * DispatchTask code 4. The best ad is the one of the first priority with the highest cpm.
 */
abstract class CacheSupplementer(val config: AcbAdPlacement) : AdCache {

    val logger = TaggedLogger("LiteAdsTAG").apply { tags.addAll(arrayOf("AcbAdLoaderTAG", config.name)) }

    val group = RequesterGroup(config)

    val adCachePool = ArrayList<BaseAd>()

    /**
     * load() reads this to decide whether its listener must wait. Within this class it is only
     * cleared, in onLoadFinished.
     */
    var isLoading = false

    /** Listeners of load() waiting for the running refill to end. */
    private val loadListeners = ArrayList<AdLoadListener>()

    /** Drops the ads that are no longer valid (used, or older than a day). */
    fun pruneCache() {
        adCachePool.removeAll { !it.isValid() }
    }

    private fun best(): BaseAd? {
        pruneCache()
        // Sorts by ascending priority, then by highest cpm. Example: from (priority 0, cpm 1.0),
        // (0, 2.5) and (1, 9.0), the pick is (0, 2.5), because any priority-0 ad beats a higher
        // cpm at priority 1.
        return adCachePool.sortedWith(compareBy<BaseAd> { it.priority }.thenByDescending { it.cpm }).firstOrNull()
    }

    override fun take(): BaseAd? {
        val ad = best()
        if (ad != null) {
            adCachePool.remove(ad)
        }
        logger.log("take, ad = $ad")
        // What is taken is made up again.
        preload()
        return ad
    }

    /**
     * This prunes the pool as a side effect but leaves the chosen ad in it.
     */
    override fun peek(): BaseAd? = best()

    override fun load(context: Context, queueId: Int, listener: AdLoadListener) {
        // The listener is added before preload, so a refill that ends during the dispatch still
        // reaches it.
        loadListeners.add(listener)
        preload(queueId)
        // No refill running: the listeners hear at once whether an ad is there.
        if (!isLoading) {
            onLoadFinished(if (peek() != null) AdLoadResult.Success else AdLoadResult.Error(1))
        }
    }

    /**
     * run() is called directly, so the dispatch starts on the calling thread before preload
     * returns.
     */
    override fun preload(queueId: Int) {
        DispatchTask(this, 4).run()
    }

    fun onAdsLoaded(ads: List<BaseAd>) {
        adCachePool.addAll(ads)
        // Iterates over a copy and does not clear the list, because more batches may arrive before
        // the refill ends.
        for (listener in loadListeners.toList()) {
            listener.onAdLoaded(ads)
        }
    }

    fun onLoadFinished(result: AdLoadResult) {
        logger.log("load finished, result = $result, adCachePool size = ${adCachePool.size}")
        isLoading = false
        // The list is copied and cleared before anyone is notified, so a listener that calls
        // load() again is kept for the next refill.
        val listeners = loadListeners.toList()
        loadListeners.clear()
        for (listener in listeners) {
            // Every waiting listener hears the end through onAdLoadFailed, whatever the result,
            // Success included.
            listener.onAdLoadFailed(result)
        }
    }

    override fun toString(): String = "${this::class.simpleName}(${config.name}, pool=${adCachePool.size})"
}
