package app.gesture

import android.view.View

/**
 * Receives the scrolled view and the distance moved on each axis.
 */
interface ScrollListener {

    fun onScroll(view: View, distanceX: Float, distanceY: Float)
}
