/*
 * Maps a tapped picture's lock to a way of opening it and reports that through the callback. Free
 * and gem pictures are answered at once; ad-locked ones are answered later, from the ad's
 * callbacks.
 */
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
        // An ad lock wins over a gem lock when both flags are set.
        if (item.isLockedWithAd) {
            // Opens on the reward, when the ad closes; refused when it could not show (an error,
            // where the interstitial standing in for it answers "" on its close).
            AppOpenManager.showRewardAd("resource_unlock", onResult = { shown, error ->
                if (!shown && error != "") callback(1, false)
            }, onClick = null, onDisplay = null, onClosed = { rewarded -> callback(1, rewarded) })
        } else if (item.isLockedWithGem) {
            // ok is whatever consumeItem answers for unitPrice gems.
            callback(2, UserAssetManager.consumeItem(ItemType.GEM, item.unitPrice))
        } else {
            callback(0, true)
        }
    }
}
