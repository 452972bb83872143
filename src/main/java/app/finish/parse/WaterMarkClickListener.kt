/*
 * For kind 0 only, runs a single WaterMarkRemovalHandler with a granted flag; any other kind
 * returns at once.
 */
package app.finish.parse

import android.view.View
import app.ads4.AppOpenManager
import app.paint.core.UserAssetManager
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import com.calvofen.by.number.ui.core.finish.WaterMarkRemovalHandler

/** Kind 0: removes the watermark for VIP users, else after a rewarded ad is watched. */
class WaterMarkClickListener(private val activity: PaintFinishActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) return
        val handler = WaterMarkRemovalHandler(activity)
        if (UserAssetManager.getUserAsset().isInVip) {
            handler(true)
            return
        }
        // The handler is called from the ad's close callback with its rewarded flag, so the
        // outcome depends on how the ad ended.
        AppOpenManager.showRewardAd("remove_watermark", onClosed = { rewarded -> handler(rewarded) })
    }
}
