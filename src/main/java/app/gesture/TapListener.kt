/*
 * ScaleAttacher calls it on a confirmed single tap, with coordinates inside the view.
 */
package app.gesture

import android.view.View

/**
 * Receives the tapped view and the tap's position in it.
 */
interface TapListener {

    fun onTap(view: View, x: Float, y: Float)
}
