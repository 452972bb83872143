/*
 * Shows a daily paint's online date as a month name and a day. Its picture comes from a local
 * thumbnail file when one exists. Otherwise Glide loads the remote GIF or static thumbnail.
 */
package app.banner

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import files.PaintFileManager as AppHelpers
import com.calvofen.by.number.data.model.PaintWorkItem
import java.io.File
import java.util.Calendar
import oil.art.color.by.number.paint.free.game.pluzzle.R

/**
 * Holder for daily paint banner.
 */
class DailyPaintBannerHolder(view: View) : BannerViewHolder(view) {
    private val dateText: TextView = view.findViewById(R.id.tv_daily_date)
    private val workImage: AppCompatImageView = view.findViewById(R.id.iv_daily_work)

    override fun bind(data: BannerItem) {
        val paintWork = data.data
        data.toString()
        // Payloads of any other type leave the text and the image unchanged.
        if (paintWork is PaintWorkItem) {
            val onlineTime = paintWork.onlineTime
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = onlineTime
            // %tB gives the full month name in the default locale and %te gives the day without a
            // leading zero, so day 5 shows as 5.
            val month = String.format("%tB", calendar.time)
            val dateStr = String.format("%te", calendar.time)
            val dateText = "$month $dateStr"
            this.dateText.text = dateText

            val pngFile: File = AppHelpers.getThumbnailFile(paintWork.itemId)
            if (pngFile.exists()) {
                // Clearing first makes the view reload when the same file URI is set again,
                // because ImageView skips an unchanged URI.
                workImage.setImageURI(null)
                workImage.setImageURI(Uri.fromFile(pngFile))
            } else {
                val requestBuilder: RequestBuilder<*>
                // A non-empty thumbGif is loaded as an animated GIF. Otherwise the static thumbImg
                // is used.
                if (TextUtils.isEmpty(paintWork.thumbGif)) {
                    requestBuilder = Glide.with(itemView).load(paintWork.thumbImg)
                } else {
                    requestBuilder = Glide.with(itemView).asGif()
                        .load(paintWork.thumbGif)
                }
                requestBuilder.override(512, 512)
                    .placeholder(R.drawable.pic_loading_placeholder)
                    .error(R.drawable.pic_loading_error)
                requestBuilder.into(workImage)
            }
        }
    }
}
