/*
 * Receives the view and the coordinates at which a touch was released.
 */
package touch

import android.view.View

/** Told of a tap, at its view position. */
interface ViewListener {
    fun onTouchUp(view: View?, x: Float, y: Float)
}
