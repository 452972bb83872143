/*
 * Lets grid rows be reordered by long-press drag in any direction, with swiping turned off. Each
 * move goes to the RecyclerView's adapter when that adapter implements ItemTouchAdapter.
 */
package touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Long-press drag in every direction of a grid; each move goes to the list's ItemTouchAdapter.
 */
class FeedEditTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // Swipe flags of 0 turn swiping off, so onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // For any other adapter, returning false tells ItemTouchHelper that no move happened.
        val adapter = recyclerView.adapter as? ItemTouchAdapter ?: return false
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /**
     * Dragging starts on a long press, without an explicit startDrag call.
     */
    override fun isLongPressDragEnabled(): Boolean = true
}
