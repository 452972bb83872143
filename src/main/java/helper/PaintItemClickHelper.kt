package helper

import android.content.Context
import app.ads4.AppOpenManager
import app.paint.core.UserAssetManager
import com.calvofen.by.number.data.model.PaintWorkItem
import model.ItemType

/**
 * Decides how a tapped picture may open and answers callback(blockWay, ok): 0 = free, 1 = after a
 * rewarded ad (ok when rewarded), 2 = for unitPrice gems (ok when they were spent from the wallet).
 */
object PaintItemClickHelper {

    @JvmStatic
    fun handleClick(context: Context, item: PaintWorkItem, callback: (Int, Boolean) -> Unit) {
        if (item.isLockedWithAd) {
            AppOpenManager.showRewardAd("resource_unlock", onResult = { rewarded, _ ->
                callback(1, rewarded)
            }, onClick = null, onDisplay = null)
        } else if (item.isLockedWithGem) {
            callback(2, UserAssetManager.consumeItem(ItemType.GEM, item.unitPrice))
        } else {
            callback(0, true)
        }
    }
}
