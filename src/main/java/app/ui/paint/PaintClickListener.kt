/*
 * Any kind other than 0 does nothing. Kind 0 animates to the minimum zoom, centred on the middle
 * of the view.
 */
package app.ui.paint

import android.view.View

/** Kind 0: the zoom-back icon brings the picture back to its whole size. */
class PaintClickListener(private val activity: PaintActivity<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            val paintView = activity.getPaintView()
            paintView.scaleAttacher.zoomTo(paintView.scaleAttacher.minZoom, paintView.width / 2f, paintView.height / 2f, true)
        }
    }
}
