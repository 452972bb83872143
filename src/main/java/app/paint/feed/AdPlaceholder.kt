/*
 * A marker item type for a MultiTypeAdapter. Its binder inflates an ad container row and calls
 * showNativeAd on every bind, so a recycled row calls it again.
 */
package app.paint.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads4.NativeAdManager
import app.gallery.AdContainerViewHolder
import com.drakeet.multitype.ItemViewBinder
import oil.art.color.by.number.paint.free.game.pluzzle.R

/**
 * The ad slot of the category list page.
 */
class AdPlaceholder

class AdPlaceholderDelegate : ItemViewBinder<AdPlaceholder, AdContainerViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdContainerViewHolder {
        return AdContainerViewHolder(inflater.inflate(R.layout.layout_ad_placeholder, parent, false))
    }

    override fun onBindViewHolder(holder: AdContainerViewHolder, item: AdPlaceholder) {
        NativeAdManager.showNativeAd(holder.adContainer, NativeAdManager.exploreRender)
    }
}
