package app.ui.paint

import android.content.Context
import android.content.Intent
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import com.calvofen.by.number.ui.core.activity.PaintPixelActivity

/**
 * Opens the painting screen of a picture: the pixel screen for resType 2, the path screen
 * otherwise.
 */
object PaintResourceLauncher {
    @JvmStatic
    fun launch(context: Context, item: PaintWorkItem, from: String, fromAd: Boolean) {
        val intent = if (item.resType == 2) {
            Intent(context, PaintPixelActivity::class.java)
        } else {
            Intent(context, PaintPathActivity::class.java)
        }
        intent.putExtra("data_item", item)
        intent.putExtra("enter_from", from)
        intent.putExtra("enter_from_ad", fromAd)
        context.startActivity(intent)
    }
}
