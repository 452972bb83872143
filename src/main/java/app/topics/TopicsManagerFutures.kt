/*
 * Exposes the suspending TopicsManager.getTopics call as a Guava ListenableFuture for callers that
 * do not use coroutines. TopicsManagerImpl wraps a given TopicsManager. Each getTopicsAsync call
 * starts one async job in a fresh scope and converts its Deferred into the returned future.
 */
package app.topics

import androidx.annotation.RequiresPermission
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager

abstract class TopicsManagerFutures {

    class TopicsManagerImpl(
        private val service: TopicsManager
    ) : TopicsManagerFutures() {

        @RequiresPermission("android.permission.ACCESS_ADSERVICES_TOPICS")
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Run the suspending request on the main dispatcher and expose the result as a future
            val deferred = CoroutineScope(Dispatchers.Main).async {
                service.getTopics(request)
            }
            // Cancelling the returned future cancels the Deferred, and an exception from getTopics
            // completes the future exceptionally.
            return deferred.asListenableFuture()
        }
    }
}
