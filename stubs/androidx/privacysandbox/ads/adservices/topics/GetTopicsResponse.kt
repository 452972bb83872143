// Stand-in for AndroidX Privacy Sandbox ads-adservices (Google Maven only, not served here).
package androidx.privacysandbox.ads.adservices.topics

/**
 * The topics are a List<Any> here; the AndroidX response holds Topic objects.
 */
class GetTopicsResponse(val topics: List<Any>)
