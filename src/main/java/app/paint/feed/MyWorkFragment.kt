/*
 * Shows a ViewPager with one page and one tab per WorkCategory. A TabLayoutMediator labels the
 * tabs by categoryId, and each tab selection logs an analytics event. setupPagerAndTabs creates
 * pagerAdapter, so it must run before refreshCategories, because reading the lateinit adapter
 * while it is unset throws.
 */
package app.paint.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics.EventLogger
import app.binding.TabPageBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapter.WorkPagerAdapter
import base.BaseFragment
import viewmodel.WorkViewModel
import oil.art.color.by.number.paint.free.game.pluzzle.R

class MyWorkFragment : BaseFragment<TabPageBinding, WorkViewModel>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    lateinit var pagerAdapter: WorkPagerAdapter

    /**
     * This replaces the items rather than adding to them. Any number of calls leaves exactly four
     * tabs, in the order IN_PROGRESS, FINISHED, COLLECT, PURCHASED.
     */
    override fun refreshCategories() {
        setHasOptionsMenu(true)
        val categories = arrayListOf(
            WorkCategory.IN_PROGRESS,
            WorkCategory.FINISHED,
            WorkCategory.COLLECT,
            WorkCategory.PURCHASED,
        )
        pagerAdapter.items.clear()
        pagerAdapter.items.addAll(categories)
        // The full data-set notification lets the attached mediator rebuild the tabs from the new
        // items.
        pagerAdapter.notifyDataSetChanged()
    }

    override fun initObservers() {
    }

    override fun getLayoutResId(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_main_my_work
    }

    override fun setupPagerAndTabs() {
        pagerAdapter = WorkPagerAdapter(this)
        binding.viewPager.apply {
            adapter = pagerAdapter

        }
        binding.tabLayout.apply {
            val mediator = TabLayoutMediator(
                this,
                binding.viewPager
            ) { tab, position ->
                tab.text = pagerAdapter.items[position].categoryId
            }
            mediator.attach()

            // The tab position indexes pagerAdapter.items directly. This works because the
            // mediator creates one tab per item, in the same order.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val category: WorkCategory = pagerAdapter.items[tab.position]
                    EventLogger.logEventWithParams(
                        "paint_library_category_changed",
                        "category_id",
                        category.categoryId
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            },)
        }
    }

}
