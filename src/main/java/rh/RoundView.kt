/*
 * Only the stroke colour can be set through this interface.
 */
package rh

/** A view drawn through a [RoundHelper]. */
interface RoundView {
    fun setStrokeColor(color: Int)
}
