package library

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import app.gallery.CategoryListAdapter
import app.gallery.ThumbnailSaveListener
import app.paint.core.CategoryService
import app.paint.feed.CategoryRefreshListener
import app.paint.feed.LibraryFragment
import app.paint.feed.ThemeActivityHolder
import com.bumptech.glide.load.DataSource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.MainActivity
import feed.edit.FeedEditAdapter
import feed.edit.FeedEditSheet
import kotlinx.coroutines.runBlocking
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import repository.FeedRepository

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryTest {
    private fun openLibrary(): LibraryFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var library: LibraryFragment? = null
        waitUntil {
            library = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LibraryFragment
            library != null
        }
        return library!!
    }

    /** J2: the library page shows its feeds as tabs and the first feed's pictures; load more goes on from the time cursor. */
    @Test
    fun libraryShowsFeedPicturesAndLoadsMore() {
        val library = openLibrary()
        assertEquals(library.getString(R.string.feed_recommend), library.binding.tabLayout.getTabAt(0)!!.text)
        var page: ThemeActivityHolder? = null
        waitUntil {
            page = library.childFragmentManager.fragments.filterIsInstance<ThemeActivityHolder>().firstOrNull()
            page?.items?.isNotEmpty() == true
        }
        val first = page!!.items.size
        val oldest = (page!!.items.last().item as PaintWorkItem).onlineTime
        assertEquals(first, page!!.binding.recyclerView.adapter!!.itemCount)

        CategoryRefreshListener(page!!).onLoadMore(page!!.binding.refreshLayout)
        waitUntil { page!!.items.size > first }
        assertTrue(page!!.items.drop(first).all { (it.item as PaintWorkItem).onlineTime < oldest })
    }

    /** J7: a dragged feed order is kept when the sheet closes, and the library's tabs follow it. */
    @Test
    fun newFeedOrderIsKeptAndShown() {
        val library = openLibrary()
        library.binding.closeButton.performClick()
        var sheet: FeedEditSheet? = null
        waitUntil {
            sheet = library.childFragmentManager.findFragmentByTag("feed_edit") as? FeedEditSheet
            sheet?.view != null
        }
        (sheet!!.binding.recycler.adapter as FeedEditAdapter).moveItem(0, 1)
        sheet!!.binding.closeIcon.performClick()
        waitUntil { sheet!!.isRemoving || !sheet!!.isAdded }

        val order = FeedRepository.get().getFeeds().sortedBy { it.index }.map { it.feedId }
        assertEquals(listOf("recommend", "flowers", "scenery", "animals"), order.take(4))
        assertEquals(library.getString(R.string.feed_flowers), library.binding.tabLayout.getTabAt(1)!!.text)
    }

    /** A category card takes its colour from its thumbnail and draws the gradient with it. */
    @Test
    fun categoryCardColourComesFromItsThumbnail() {
        val library = openLibrary()
        val category = runBlocking { CategoryService.convertCategory(CategoryService.queryCategoriesByTheme("artist")[0]) }
        val adapter = CategoryListAdapter()
        val holder = adapter.onCreateViewHolder(library.layoutInflater, FrameLayout(library.requireContext()))
            as CategoryListAdapter.CategoryListViewHolder
        val thumbnail = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 40, 40)) }

        ThumbnailSaveListener(adapter, holder, category).onResourceReady(thumbnail, null, null, DataSource.LOCAL, true)
        waitUntil { category.mainThumbColor != -1 }
        assertEquals(Color.rgb(200, 40, 40), category.mainThumbColor)
        assertTrue(holder.gradientView.background is GradientDrawable)
        assertTrue(holder.itemView.isEnabled)
    }
}
