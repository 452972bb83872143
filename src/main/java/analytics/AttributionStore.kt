/*
 * Holds process-wide attribution state: the last conversion map, a revenue key read lazily from
 * string resources on first access, and a reported flag.
 */
package analytics

import app.ads2.AppContextHolder
import oil.art.color.by.number.paint.free.game.pluzzle.R

object AttributionStore {
    val attributionData = HashMap<String, Any?>()
    val revenueKey by lazy {
        AppContextHolder.context().getString(R.string.google_play_revenue_key)
    }
    var reported = false
}
