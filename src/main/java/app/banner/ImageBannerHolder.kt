/*
 * Shows a fixed gold banner picture only for BILL_GOLD items. Other types leave the image view as
 * it was.
 */
package app.banner

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import oil.art.color.by.number.paint.free.game.pluzzle.R

class ImageBannerHolder(view: View) : BannerViewHolder(view) {
    private val bannerImage: AppCompatImageView = view.findViewById(R.id.iv_banner_img)

    override fun bind(data: BannerItem) {
        if (data.type == BannerType.BILL_GOLD) {
            bannerImage.setImageResource(R.drawable.pic_banner_gold)
        }
    }
}
