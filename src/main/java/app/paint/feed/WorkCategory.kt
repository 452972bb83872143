/*
 * Four fixed tabs, each pairing a lowercase filter key with a display label; Serializable lets a
 * value be written as a serialized object.
 */
package app.paint.feed

import java.io.Serializable

/**
 * The tabs of the my-works page: kind filters the user's pictures, categoryId is the tab's name.
 */
enum class WorkCategory(val kind: String, val categoryId: String) : Serializable {
    IN_PROGRESS("in_progress", "In progress"),
    FINISHED("finished", "Finished"),
    COLLECT("collect", "Collected"),
    PURCHASED("purchased", "Purchased"),
}
