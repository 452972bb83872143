/*
 * Shows wallpapers in a vertical list through a MultiTypeAdapter bound directly to the wallpapers
 * list. observeData fills that list by observing the view model's signal with TaskCallback. A tap
 * on a row goes through PaintItemClickHelper, with a LibraryBlockedClickAction built for this
 * screen.
 */
package app.paint.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AbstractHeaderListBinding
import app.gallery.ThemeAdapter
import app.gallery.Wallpaper
import base.BaseFragment
import com.drakeet.multitype.MultiTypeAdapter
import helper.PaintItemClickHelper
import paintlist.PaintListItem
import oil.art.color.by.number.paint.free.game.pluzzle.R
import viewmodel.CategoryViewModel

/**
 * The wallpaper page: one row per Wallpaper the view model signals (TaskCallback appends them).
 */
class WallpaperListFragment : BaseFragment<AbstractHeaderListBinding, CategoryViewModel>(), PaintLibraryFragment {
    @JvmField
    val wallpapers = ArrayList<Wallpaper>()
    /**
     * Exposes the same list the adapter holds, so the click flow sees exactly the rows that are
     * shown.
     */
    override val items: List<Any> get() = wallpapers
    override val adapter = MultiTypeAdapter(wallpapers)
    override val categoryId = "wallpaper"

    override fun getLayoutResId(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): Int {
        return R.layout.fragment_wallpaper_list
    }

    override fun setupViews() {
        // The cast is needed to register the Wallpaper binder on an adapter whose rows are typed
        // as Any.
        adapter.register(Wallpaper::class.java as Class<Any>, ThemeAdapter { work ->
            PaintItemClickHelper.handleClick(requireContext(), work, LibraryBlockedClickAction(work, this, PaintListItem(1, work)))
        })
        binding().recyclerView.layoutManager = LinearLayoutManager(context)
        binding().recyclerView.adapter = adapter
    }

    override fun observeData() {
        viewModel().signal.observe(this, TaskCallback(this))
    }

    companion object {
        /**
         * Rows without a resource are dropped before a new wallpaper is appended.
         */
        @JvmField
        val hasNoResource: (Wallpaper) -> Boolean = { it.resource == null }
    }
}
