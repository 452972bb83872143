/*
 * Builds the intent that PaintActivity.initParams reads: the item under data_item, the entry
 * source and the ad flag.
 */
package app.ui.paint

import android.content.Context
import android.content.Intent
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import com.calvofen.by.number.ui.core.activity.PaintPixelActivity

/** Opens the painting screen for an item: pixel pictures (resType 2) or path pictures. */
object PaintResourceLauncher {
    @JvmStatic
    fun launch(context: Context, item: PaintWorkItem, from: String, fromAd: Boolean) {
        // Every resType other than 2 opens the path screen.
        val target = if (item.resType == 2) PaintPixelActivity::class.java else PaintPathActivity::class.java
        val intent = Intent(context, target)
        intent.putExtra("data_item", item)
        intent.putExtra("enter_from", from)
        intent.putExtra("enter_from_ad", fromAd)
        context.startActivity(intent)
    }
}
