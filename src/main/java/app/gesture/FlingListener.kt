/*
 * Callback contract for reporting a fling on a view, with its horizontal and vertical velocities.
 */
package app.gesture

import android.view.View

interface FlingListener {

    fun onFling(view: View, velocityX: Float, velocityY: Float)
}
