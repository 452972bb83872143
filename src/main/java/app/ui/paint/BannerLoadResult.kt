/*
 * Returns whether a banner loaded. Once the activity is finishing, it changes nothing and returns
 * false.
 */
package app.ui.paint

import android.view.View
import app.database.GuardedDispatchRunnable

/**
 * The end of the paint screen's banner load: a loaded banner goes through the banner step again,
 * which now finds it in the cache; no banner (or no ads) hides the banner space.
 */
class BannerLoadResult(private val activity: PaintActivity<*>) : (Boolean, Any?) -> Boolean {
    override fun invoke(success: Boolean, unused: Any?): Boolean {
        // A finishing activity gets no view change.
        if (activity.isFinishing) return false
        val container = activity.bannerContainer.value
        if (success) {
            container.post(GuardedDispatchRunnable(activity, 1))
        } else {
            container.visibility = View.GONE
        }
        return success
    }
}
