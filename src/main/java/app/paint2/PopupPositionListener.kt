/*
 * Positions a popup view once its size is known, on the first pre-draw pass, and then removes the
 * listener. The view sits above the anchor point, with about a third of its width to the left of
 * the anchor, and is clamped horizontally to the screen.
 */
package app.paint2

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.time.AppConfig

class PopupPositionListener(
    private val view: View,
    private val anchorX: Int,
    private val anchorY: Int,
    private val context: Context
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        val w = view.width
        val h = view.height
        // For a 300 px wide view and anchorX 100, x is 100 - 99 = 1; with anchorX 50 it is
        // negative and becomes 0.
        var x: Int = (anchorX - w * 0.33f).toInt()
        var y = anchorY - h - AppConfig.dp2px(16f)
        if (x < 0) {
            x = 0
        } else if (x + w > AppConfig.getScreenWidth(context)) {
            x = AppConfig.getScreenWidth(context) - w
        }
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = x
        layoutParams.topMargin = y
        view.layoutParams = layoutParams
        // Returning false cancels this frame's draw, so the view is drawn with its new margins
        // instead.
        return false
    }
}
