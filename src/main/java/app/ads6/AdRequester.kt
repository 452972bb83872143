/*
 * Base class for ad loaders that each serve one placement id. Subclasses implement load and report
 * results through an AdLoadListener. This class gives them a tagged logger, a name and priority
 * copied from the id, and a shared isLoading flag. printResponseInfo writes the mediation details
 * of a loaded ad to the log and does nothing for null.
 */
package app.ads6

import com.google.android.gms.ads.ResponseInfo
import com.norroro.ads.AcbAdPlacementId
import ads.AdLoadListener
import app.time.TaggedLogger

abstract class AdRequester(val placementId: AcbAdPlacementId) {

    val logger = TaggedLogger("LiteAdsTAG").apply {
        tags.addAll(arrayOf("AdRequesterTAG", placementId.placement, placementId.name))
    }

    val name: String = placementId.name
    /**
     * This is the sort key for PriorityComparator, so a lower value is placed earlier in a
     * RequesterGroup.
     */
    val priority: Int = placementId.priority

    /**
     * Only subclasses set and clear this flag; nothing in this base class reads it.
     */
    var isLoading = false

    abstract fun load(listener: AdLoadListener?)

    fun printResponseInfo(responseInfo: ResponseInfo?) {
        if (responseInfo == null) {
            return
        }
        logger.log("printResponseInfo, responseId = " + responseInfo.responseId)
        logger.log("printResponseInfo, mediationAdapterClassName = " + responseInfo.mediationAdapterClassName)
        logger.log("printResponseInfo, adSourceId = " + responseInfo.loadedAdapterResponseInfo?.adSourceId)
        for (info in responseInfo.adapterResponses) {
            logger.log("printResponseInfo, adapterClassName = " + info.adapterClassName)
            logger.log("printResponseInfo, latencyMillis = " + info.latencyMillis)
        }
    }

    override fun toString(): String {
        return "AcbAdRequester(name='$name', priority=$priority)"
    }
}
