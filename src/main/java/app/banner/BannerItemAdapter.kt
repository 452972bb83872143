/*
 * Maps each banner item to a holder by its type. getItemViewType returns the type's ordinal.
 * onCreateHolder branches on the same ordinals to inflate a matching layout and holder. onBindView
 * then hands the item to that holder's bind.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import oil.art.color.by.number.paint.free.game.pluzzle.R

class BannerItemAdapter(data: List<BannerItem>) : BannerAdapter<BannerItem, BannerViewHolder>(data) {
    override fun getItemViewType(position: Int): Int {
        // getRealPosition turns the banner's adapter position into an index within mDatas before
        // the type is read.
        return mDatas[getRealPosition(position)].type.ordinal
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerItem,
        position: Int,
        size: Int,
    ) {
        holder.bind(mDatas[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return when (viewType) {
            BannerType.DAILY_PAINT.ordinal -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_daily_paint, parent, false)
                DailyPaintBannerHolder(view)
            }

            BannerType.CATEGORY.ordinal -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_category, parent, false)
                CategoryBannerHolder(view)
            }

            BannerType.ADS.ordinal -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_ads, parent, false)
                AdsBannerHolder(view)
            }

            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_image, parent, false)
                ImageBannerHolder(view)
            }
        }
    }
}
