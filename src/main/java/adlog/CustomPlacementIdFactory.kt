/*
 * Builds the placement id for an in-house ad from the placement's name, which is passed twice, the
 * label "custom", its type, and zeros for the rest.
 */
package adlog

import com.norroro.ads.AcbAdPlacement
import com.norroro.ads.AcbAdPlacementId

/** The ad unit of an in-house ad of [AcbAdPlacement]: first priority, no network id, no cpm. */
object CustomPlacementIdFactory {
    fun createPlacementId(placement: AcbAdPlacement): AcbAdPlacementId =
        AcbAdPlacementId(placement.name, placement.name, "custom", placement.type, 0, 0.0)
}
