/*
 * ScaleAttacher calls it with each step's relative factor, not the new total scale.
 */
package app.gesture

/** Told when the zoom changes, with the factor applied and its focus. */
interface GestureListener {
    fun onScaleChanged(scaleFactor: Float, x: Float, y: Float)
}
