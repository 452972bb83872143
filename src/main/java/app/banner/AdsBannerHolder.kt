package app.banner

import android.view.View

/**
 * Ad slots show only what their layout inflates, with no item data.
 */
class AdsBannerHolder(view: View) : BannerViewHolder(view) {
    /**
     * Does nothing, so every item of this type looks the same.
     */
    override fun bind(data: BannerItem) {
        // Ad banners have no data to bind
    }
}
