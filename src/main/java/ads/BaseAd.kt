/*
 * Base for loaded ads. It keeps the placement's ranking values, the load time and a consumed flag,
 * and validity depends on both the flag and the load time. Both methods are open, so subclasses
 * can extend the consumption and expiry rules.
 */
package ads

import app.time.TaggedLogger
import com.norroro.ads.AcbAdPlacementId

abstract class BaseAd(val placementId: AcbAdPlacementId) {
    var consumed = false
    var source: Int = 0
    val logger = TaggedLogger("LiteAdsTAG").also { it.tags.addAll(arrayOf("AcbAdTAG", placementId.name)) }

    init {
        placementId.name
    }

    /**
     * Starts with the placement's values, but each ad instance can change them.
     */
    var cpm: Double = placementId.cpm
    var priority: Int = placementId.priority
    var loadTime = System.currentTimeMillis()

    open fun markConsumed() {
        this.consumed = true
    }

    open fun isValid(): Boolean {
        if (consumed) {
            return false
        }

        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - loadTime

        // 24 * 60 * 60 * 1000 = 86,400,000 ms. An ad loaded exactly 24 hours ago still counts as
        // valid, and it is invalid one millisecond later.
        return timeDiff <= 24 * 60 * 60 * 1000
    }

    override fun toString(): String {
        return "${this::class.simpleName}(${hashCode()},source=$source,priority=$priority,cpm=${cpm})"
    }
}
