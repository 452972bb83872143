package library

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.gallery.CategoryListAdapter
import app.gallery.ThemeAdapter
import app.gallery.Wallpaper
import app.paint.core.PaintResourceService
import app.paint.core.PaintService
import app.paint.feed.TaskCallback
import app.paint.feed.WallpaperListFragment
import app.gallery.CategoryListThumbListener
import app.paint.core.CategoryService
import app.paint.feed.LibraryFragment
import app.paint.feed.FeedFragment
import com.bumptech.glide.load.DataSource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.MainActivity
import feed.edit.FeedEditAdapter
import feed.edit.FeedEditSheet
import kotlinx.coroutines.runBlocking
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    private fun openLibrary(activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): LibraryFragment {
        var library: LibraryFragment? = null
        waitUntil {
            library = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? LibraryFragment
            library != null
        }
        return library!!
    }

    private fun firstFeedPage(library: LibraryFragment): FeedFragment {
        var page: FeedFragment? = null
        waitUntil {
            page = library.childFragmentManager.fragments.filterIsInstance<FeedFragment>().firstOrNull()
            page?.items?.isNotEmpty() == true
        }
        return page!!
    }

    /** The library page shows its feeds as tabs and the first feed's pictures; load more goes on from the time cursor;
     *  the feed opened again after another tab, or on a new home screen, starts at its newest picture. */
    @Test
    fun libraryShowsFeedPicturesAndLoadsMore() {
        val library = openLibrary()
        assertEquals(library.getString(R.string.feed_recommend), library.binding.tabLayout.getTabAt(0)!!.text)
        val page = firstFeedPage(library)
        val first = page.items.size
        val newest = (page.items[0].item as PaintWorkItem).itemId
        val oldest = (page.items.last().item as PaintWorkItem).onlineTime
        assertEquals(first, page.binding.recyclerView.adapter!!.itemCount)

        assertTrue(page.binding.refreshLayout.autoLoadMore())
        waitUntil { page.items.size > first }
        assertTrue(page.items.drop(first).all { (it.item as PaintWorkItem).onlineTime < oldest })

        val activity = library.requireActivity() as MainActivity
        activity.showPage(1)
        activity.showPage(0)
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(newest, (firstFeedPage(openLibrary(activity)).items[0].item as PaintWorkItem).itemId)
        assertEquals(newest, (firstFeedPage(openLibrary()).items[0].item as PaintWorkItem).itemId)
    }

    /** A dragged feed order is kept when the sheet closes, and the library's tabs follow it. */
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
        assertFalse(library.requireContext().getSharedPreferences("default", 0).getString("key_feed_data", "")!!.contains("timeCursor"))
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

        CategoryListThumbListener(adapter, holder, category).onResourceReady(thumbnail, null, null, DataSource.LOCAL, true)
        waitUntil { category.mainThumbColor != -1 }
        assertEquals(Color.rgb(200, 40, 40), category.mainThumbColor)
        assertTrue(holder.gradientView.background is GradientDrawable)
        assertTrue(holder.itemView.isEnabled)

        // a thumbnail that cannot load leaves the card tappable too
        holder.itemView.isEnabled = false
        CategoryListThumbListener(adapter, holder, category).onLoadFailed(null, null, null, true)
        assertTrue(holder.itemView.isEnabled)
    }

    /** The wallpaper page: a row replacing one with no pictures keeps the list's count, and its strip shows its pictures. */
    @Test
    fun wallpaperRowShowsItsPictures() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = WallpaperListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val category = runBlocking { CategoryService.convertCategory(CategoryService.queryCategoriesByTheme("artist")[0]) }
        val pictures = runBlocking { PaintService.convertResourceList(PaintResourceService.queryResourceWithCategory(category.id)!!, false) }
        TaskCallback(page).onChanged(Wallpaper(category, null))
        waitUntil { page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        TaskCallback(page).onChanged(Wallpaper(category, pictures))
        waitUntil { page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }

        assertEquals(1, page.binding.recyclerView.childCount)
        val row = page.binding.recyclerView.findViewHolderForAdapterPosition(0) as ThemeAdapter.ThemeViewHolder
        assertEquals(pictures.size, row.adapter.itemCount)
    }
}
