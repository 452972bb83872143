/*
 * Shows a native ad widget as one entry of a theme strip. Each bind asks the widget to render
 * itself into the holder's ad container, using NativeAdManager.themeItemRender. The holder finds
 * that container once when it is created, so every bind reuses the same view.
 */
package app.gallery

import android.view.LayoutInflater
import com.drakeet.multitype.ItemViewBinder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads3.NativeAdWidget
import app.ads4.NativeAdManager
import oil.art.color.by.number.paint.free.game.pluzzle.R

class ThemeAdDelegate : ItemViewBinder<NativeAdWidget, ThemeAdDelegate.ThemeAdViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ThemeAdViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_theme_ads, parent, false)
        return ThemeAdViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ThemeAdViewHolder, item: NativeAdWidget) {
        holder.run {
            item.render(nativeAdContainer, NativeAdManager.themeItemRender)
        }
    }


    inner class ThemeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Found eagerly rather than lazily, so the lookup happens as soon as the holder is
         * created.
         */
        val nativeAdContainer = view.findViewById<ViewGroup>(R.id.layout_ad_container)

    }

}
