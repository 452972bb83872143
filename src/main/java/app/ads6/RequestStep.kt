/*
 * Every step wraps the same final listener, so batches from any requester in the chain reach it.
 * The listener's boolean answer is handed back unchanged.
 */
package app.ads6

import ads.AdLoadListener
import ads.AdLoadResult
import ads.BaseAd

/**
 * The listener of one requester in a chain: loaded ads go on to [listener]; a failure moves on to
 * the next requester, and the last result (or a success) ends the chain at [listener].
 */
class RequestStep(private val chain: RequestChain, private val listener: AdLoadListener) : AdLoadListener {

    override fun onAdLoaded(ads: List<BaseAd>): Boolean {
        chain.logger.log("handleRequest, onAdLoaded, size = ${ads.size}")
        return listener.onAdLoaded(ads)
    }

    override fun onAdLoadFailed(result: AdLoadResult) {
        chain.logger.log("handleRequest, finish, result = $result")
        val next = chain.next
        // Example: in chain A then B, if A fails, B starts with a fresh step. A Success from A, or
        // any result from B (whose next is null), goes to the listener.
        if (result is AdLoadResult.Error && next != null) {
            next.logger.log("handleRequest, start load")
            next.requester.load(RequestStep(next, listener))
        } else {
            listener.onAdLoadFailed(result)
        }
    }
}
