// Stand-in for AndroidX Privacy Sandbox ads-adservices (Google Maven only, not served here).
package androidx.privacysandbox.ads.adservices.topics

class GetTopicsRequest(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)
