/*
 * Builds one requester per placement id when constructed, picking the class from the id's type
 * string, and keeps the list sorted by priority.
 */
package app.ads6

import com.norroro.ads.AcbAdPlacement
import com.norroro.ads.AcbAdPlacementId
import app.time.TaggedLogger

class RequesterGroup(val placement: AcbAdPlacement) {

    val logger = TaggedLogger("LiteAdsTAG").apply {
        tags.addAll(arrayOf("GroupRequesterTAG", placement.name, placement.type))
        // This log call runs inside apply, before requesters is initialised.
        log("init")
    }

    val requesters = ArrayList<AdRequester>()

    init {
        for (id in placement.placementIds) {
            logger.log("buildChildren : $id")
            val requester = createRequester(id)
            addRequester(requester)
        }
        logger.log("buildChildren, children size = ${requesters.size}")
        for (child in requesters) {
            logger.log("buildChildren, requester = $child")
        }
    }

    /**
     * The type string decides the class, and both "banner" and "native_banner" map to
     * BannerRequester. Any other type throws IllegalArgumentException, which leaves the
     * RequesterGroup constructor.
     */
    private fun createRequester(id: AcbAdPlacementId): AdRequester {
        val type: String = id.type
        return when (type) {
            "banner", "native_banner" -> {
                BannerRequester(id, type)
            }
            "native" -> {
                NativeRequester(id)
            }
            "app_open" -> {
                AppOpenRequester(id)
            }
            "reward" -> {
                RewardedRequester(id)
            }
            "interstitial" -> {
                InterstitialRequester(id)
            }
            else -> {
                throw IllegalArgumentException("createRequester, not support ad type, type = ${id.type}")
            }
        }
    }

    private fun addRequester(requester: AdRequester) {
        logger.log("addRequesterGroup, requester = $requester")
        // AdRequester does not override equals, so contains compares by identity. Each id gets a
        // fresh requester, so two equal ids still produce two entries.
        if (!requesters.contains(requester)) {
            requesters.add(requester)
            // The list is sorted again after each add. For example, adding priorities 3 and then 1
            // gives [1, 3].
            if (requesters.size > 1) {
                requesters.sortWith(PriorityComparator())
            }
        }
    }
}
