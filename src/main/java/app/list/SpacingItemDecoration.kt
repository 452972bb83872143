/*
 * Gives every RecyclerView item the same fixed four insets.
 */
package app.list

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val left: Int, val right: Int, val top: Int, val bottom: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The same for each item, so vertical neighbours sit bottom plus top apart; for example, 8
        // and 8 give 16 pixels.
        outRect.left = left
        outRect.right = right
        outRect.top = top
        outRect.bottom = bottom
    }
}
