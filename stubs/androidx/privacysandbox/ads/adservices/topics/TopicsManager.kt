// Stand-in for AndroidX Privacy Sandbox ads-adservices (Google Maven only, not served here).
package androidx.privacysandbox.ads.adservices.topics

/**
 * Lacks the obtain(Context) factory that AndroidX's TopicsManager companion provides.
 */
abstract class TopicsManager {
    abstract suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse
}
