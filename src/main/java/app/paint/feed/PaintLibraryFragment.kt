/*
 * Gives the click flow what it reads from a list screen: a context, the rows and their adapter,
 * and a category id.
 */
package app.paint.feed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A screen that lists pictures and opens them through LibraryBlockedClickAction: the library feed
 * pages, the daily page and the category screen.
 */
interface PaintLibraryFragment {
    fun requireContext(): Context

    fun getContext(): Context?

    val items: List<Any>

    val adapter: RecyclerView.Adapter<*>

    val categoryId: String
}
