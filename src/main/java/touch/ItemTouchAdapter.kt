/*
 * Moves one row from one adapter position to another during a drag.
 */
package touch

/**
 * An adapter whose rows can be dragged to another position.
 */
interface ItemTouchAdapter {
    fun moveItem(fromPosition: Int, toPosition: Int)
}
