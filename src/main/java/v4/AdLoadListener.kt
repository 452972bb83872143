/*
 * Turns one lambda into an ads.AdLoadListener. On success it calls the lambda with true and null
 * and returns its answer; on failure it passes false and the result, and ignores the answer.
 */
package v4

import ads.AdLoadResult

/** A load listener told in one call whether the load succeeded, with the failure if not. */
fun AdLoadListener(onResult: (Boolean, AdLoadResult?) -> Boolean): ads.AdLoadListener = object : ads.AdLoadListener {
    override fun onAdLoaded(ads: List<ads.BaseAd>): Boolean = onResult(true, null)

    override fun onAdLoadFailed(result: AdLoadResult) {
        onResult(false, result)
    }
}
