/*
 * Appends loaded banner items to the widget's list, shuffles the whole list and refreshes its
 * adapter. An empty result changes nothing.
 */
package app.banner

import com.calvofen.by.number.ui.banner.MainBannerWidget
import java.util.Collections

class BannerDataCallback(private val widget: MainBannerWidget) : (List<BannerItem>) -> Unit {
    override fun invoke(datas: List<BannerItem>) {
        if (datas.isNotEmpty()) {
            widget.bannerItems.addAll(datas)
            Collections.shuffle(widget.bannerItems)
            widget.bannerAdapter.notifyDataSetChanged()
        }
    }
}
