/*
 * Builds a tab pager with one page per feed from FeedRepository, sorted by index, plus one
 * trailing category list page, and puts a banner above the tabs. setupViews creates the adapter
 * and connects the tabs and the edit button. observeData then fills feeds through reloadFeeds, so
 * the adapter must already exist when reloadFeeds first runs. The feed-edit sheet calls
 * reloadFeeds again when it is dismissed. onDestroyView detaches the banner before the base class
 * tears the view down.
 */
package app.paint.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.binding.AbstractTabBinding
import app.tabs.ColorTrackTabItem
import base.BaseFragment
import com.calvofen.by.number.ui.banner.MainBannerWidget
import com.calvofen.by.number.data.model.Feed
import feed.edit.FeedEditSheet
import oil.art.color.by.number.paint.free.game.pluzzle.R
import repository.FeedRepository
import viewmodel.FeedViewModel

/**
 * The library page: one tab per feed in the stored order (the "wallpaper" feed is the wallpaper
 * page), then the category list page. The menu opens the feed-edit sheet; its new order reloads
 * the tabs.
 */
class LibraryFragment : BaseFragment<AbstractTabBinding, FeedViewModel>() {
    /**
     * The adapter and the tab items both read this list. reloadFeeds clears and refills it in
     * place, so the adapter always reads the same list object.
     */
    val feeds = ArrayList<Feed>()
    private lateinit var pagerAdapter: FragmentStatePagerAdapter
    private var bannerWidget: MainBannerWidget? = null

    override fun getLayoutResId(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): Int {
        return R.layout.fragment_main_library
    }

    override fun setupViews() {
        pagerAdapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = feeds.size + 1

            override fun getItem(position: Int): Fragment {
                // Position feeds.size is the extra last page, so it never indexes into feeds: with
                // three feeds the count is 4, and position 3 is the category list.
                if (position == feeds.size) return CategoryListFragment()
                val feed = feeds[position]
                return if (feed.feedId == "wallpaper") WallpaperListFragment() else FeedFragment.newInstance(feed)
            }

            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a reordered feed
            // list shows new fragments in the new order instead of stale ones.
            override fun getItemPosition(item: Any): Int = POSITION_NONE

            override fun getPageTitle(position: Int): CharSequence {
                return if (position == feeds.size) getString(R.string.library_category_list) else feeds[position].title
            }
        }
        val bannerView = layoutInflater.inflate(R.layout.layout_main_banner, binding().headerContainer, false)
        binding().headerContainer.addView(bannerView)
        bannerWidget = MainBannerWidget().attach(bannerView) as MainBannerWidget
        binding().viewPager.adapter = pagerAdapter
        binding().tabLayout.setupWithViewPager(binding().viewPager)
        binding().closeButton.setOnClickListener {
            FeedEditSheet().apply { dismissAction = { this@LibraryFragment.reloadFeeds() } }.show(childFragmentManager, "feed_edit")
        }
    }

    override fun observeData() {
        reloadFeeds()
    }

    override fun onDestroyView() {
        bannerWidget?.detach()
        super.onDestroyView()
    }

    /**
     * Tab order follows the feeds' index values. An empty repository leaves only the category
     * page.
     */
    fun reloadFeeds() {
        feeds.clear()
        feeds.addAll(FeedRepository.get().getFeeds().sortedBy { it.index })
        pagerAdapter.notifyDataSetChanged()
        binding().tabLayout.setTabItems(feeds.map { ColorTrackTabItem(it.title, it.iconResId) })
    }
}
