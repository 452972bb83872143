/*
 * Loads a category's banner picture with Glide. It prefers bannerImg and falls back to thumbImg
 * when bannerImg is empty.
 */
package app.banner

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import app.option.None
import app.option.Some
import com.calvofen.by.number.data.model.CategoryWorkResource
import oil.art.color.by.number.paint.free.game.pluzzle.R

class CategoryBannerHolder(view: View) : BannerViewHolder(view) {
    private val bannerImage: AppCompatImageView = view.findViewById(R.id.iv_banner_img)

    override fun bind(data: BannerItem) {
        val category = data.data
        // Items whose payload is not a category resource are skipped, and the image view keeps
        // what it showed before.
        if (category !is CategoryWorkResource) {
            return
        }
        // An empty bannerImg yields Some(thumbImg), which is used. Otherwise None selects
        // bannerImg itself.
        val imgPath = when (val optional = if (TextUtils.isEmpty(category.bannerImg)) Some(
                category.thumbImg
            ) else None) {
            is None -> category.bannerImg
            is Some -> optional.value
        }
        Glide.with(itemView.context).load(imgPath).placeholder(R.drawable.loading_gray_holder)
            .error(R.drawable.loading_gray_holder).into(bannerImage)
    }
}
