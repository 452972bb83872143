/*
 * Reward variant of the custom ad screen. The close button it shows opens a RewardQuitDialog, and
 * a RewardQuitListener turns the user's choice into either granting the reward or resuming the ad.
 * The countdown adds a 30-second helper timer, and dismissing the reward reports through the
 * default EventBus.
 */
package com.norroro.ads.sdk.custom.reward

import android.os.Bundle
import android.view.View
import com.applovin.impl.mediation.b.a.StringConcat
import ih.Confirmed
import ih.Dismissed
import eh.AdController
import eh.AdControllerHelper
import oil.art.color.by.number.paint.free.game.pluzzle.R
import qg.CustomAdActivity
import customad.CustomAdEvent
import databinding.layouts.AdStatusBarLayoutBinding
import org.greenrobot.eventbus.EventBus

class AcbCustomRewardActivity : CustomAdActivity<AdStatusBarLayoutBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * A new listener is made for each dialog and holds a strong reference to the activity for as
     * long as that dialog keeps it.
     */
    class RewardQuitListener(private val activity: AcbCustomRewardActivity) : RewardQuitDialog.OnCloseListener {

        override fun onClose(quit: Boolean) {
            StringConcat.concat("AcbRewardQuitDialog  onClose, quit = ", quit)
            // The first when maps quit to Confirmed, after marking the activity rewarded, and maps
            // continue to Dismissed. The second when acts only on Dismissed by calling onContinue,
            // so quitting does nothing more here.
            when {
                quit -> {
                    activity.setRewarded(true)
                    Confirmed(Unit)
                }
                else -> Dismissed
            }.let {
                when (it) {
                    is Dismissed -> activity.onContinue()
                    is Confirmed -> {}
                }
            }
        }

    }

    override fun createAdController(): AdController {
        return AdControllerHelper.createController(adData)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_acb_custom_reward
    }

    /**
     * The base setup runs first, then the button is forced visible and its click listener is
     * replaced.
     */
    override fun showCloseButton() {
        super.showCloseButton()

        // 显示关闭按钮
        closeButton().run {
            visibility = View.VISIBLE
            setOnClickListener {
                // Each click builds and shows a fresh dialog wired to a fresh listener.
                RewardQuitDialog(this@AcbCustomRewardActivity).apply {
                    closeListener = RewardQuitListener(this@AcbCustomRewardActivity)
                }.show()
            }
        }
    }

    /**
     * 30 * 1000L is 30,000 ms, started after the base countdown begins.
     */
    override fun startCountdown() {
        super.startCountdown()

        // 开始计时
        AdControllerHelper.startTimer(adData, time = 30 * 1000L)
    }

    /**
     * Posts CustomAdEvent with code 3 for this adId on the default EventBus.
     */
    override fun onRewardDismissed() {
        // 事件触发
        EventBus.getDefault().post(CustomAdEvent(adId, 3))

    }
}
