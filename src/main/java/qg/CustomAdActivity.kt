/*
 * Runs one in-house ad screen. parseIntent reads the extras; setupViews gets the subclass's
 * controller, wires its tick and finish, hides the close button, reports the show and starts the
 * countdown. Closing fires the reward callback when earned, and onDestroy releases the controller
 * and reports the close. A subclass supplies createAdController and may override startCountdown,
 * showCloseButton and onRewardDismissed.
 */
package qg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import base.BaseBindingActivity
import com.norroro.ads.sdk.cross.CrossAdInfo
import customad.CustomAdEvent
import eh.AdController
import eh.AdControllerHelper
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.greenrobot.eventbus.EventBus

/**
 * Base of the in-house ad screens, opened with the extras extra_placement_name and
 * extra_custom_ad_id. It reports shown (0), click (2), reward (3, through onRewardDismissed) and
 * closed (4) to the ad as [CustomAdEvent]s, runs the countdown and then shows the close button.
 */
abstract class CustomAdActivity<B : ViewDataBinding> : BaseBindingActivity<B>() {

    var placementName: String = ""
    var adId: Int = 0
    var adData: CrossAdInfo? = null
    var rewardGranted = false
    private var controller: AdController? = null

    abstract fun createAdController(): AdController

    override fun parseIntent() {
        placementName = intent.getStringExtra("extra_placement_name") ?: ""
        adId = intent.getIntExtra("extra_custom_ad_id", 0)
        // Null when the extra is missing or is not a CrossAdInfo.
        adData = intent.getSerializableExtra("extra_custom_ad_data") as? CrossAdInfo
    }

    override fun setupViews() {
        controller = createAdController().apply {
            // The remaining-time view is optional; layouts without it simply skip the text.
            onTick = { seconds -> findViewById<TextView?>(R.id.tv_ad_time_remaining)?.text = "$seconds" }
            // The end of the countdown both grants the reward and reveals the close button.
            onFinish = {
                setRewarded(true)
                showCloseButton()
            }
        }
        closeButton().visibility = View.GONE
        findViewById<View?>(R.id.ad_container)?.setOnClickListener {
            EventBus.getDefault().post(CustomAdEvent(adId, 2))
        }
        EventBus.getDefault().post(CustomAdEvent(adId, 0))
        startCountdown()
    }

    /**
     * Does nothing unless a subclass starts the timer.
     */
    open fun startCountdown() {}

    /** The countdown is over: the ad may be closed. */
    open fun showCloseButton() {
        closeButton().run {
            visibility = View.VISIBLE
            setOnClickListener { closeAd(true) }
        }
    }

    fun closeButton(): View = findViewById(R.id.iv_close)

    fun setRewarded(rewarded: Boolean) {
        rewardGranted = rewarded
    }

    fun onContinue() {
        controller?.resume()
    }

    fun getVideoController(): AdController? = controller

    open fun onRewardDismissed() {}

    fun closeAd(byUser: Boolean) {
        // onRewardDismissed runs only after the countdown has finished or setRewarded(true) was
        // called.
        if (rewardGranted) onRewardDismissed()
        finish()
    }

    override fun onDestroy() {
        // Pauses the controller and unregisters it from AdControllerHelper before the closed event
        // is posted.
        controller?.let { AdControllerHelper.release(it) }
        EventBus.getDefault().post(CustomAdEvent(adId, 4))
        super.onDestroy()
    }
}
