/*
 * Feeds a ViewPager2 with one PaintListFragment per category in items, in list order. Each page
 * gets its category as a Serializable argument, so the state adapter can recreate the page later.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.paint.feed.PaintListFragment
import app.paint.feed.WorkCategory

/**
 * One PaintListFragment page per WorkCategory in items, handed over in "extra_feed".
 */
class WorkPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val items: MutableList<WorkCategory> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return PaintListFragment().apply {
            arguments = Bundle().apply { putSerializable("extra_feed", items[position]) }
        }
    }
}
