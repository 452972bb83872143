/*
 * Interstitial variant of the custom ad screen: builds its controller from adData through
 * AdControllerHelper, supplies its own layout, and extends the base countdown with a helper timer.
 */
package com.norroro.ads.sdk.custom.interstitial

import android.os.Bundle
import eh.AdController
import eh.AdControllerHelper
import oil.art.color.by.number.paint.free.game.pluzzle.R
import qg.CustomAdActivity
import databinding.layouts.AdStatusBarBinding as AdStatusBinding

class AcbCustomInterstitialActivity : CustomAdActivity<AdStatusBinding>() {
    override fun createAdController(): AdController {
        return AdControllerHelper.createController(adData)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_acb_custom_interstitial
    }

    /**
     * The base countdown runs first, then a 3100 ms timer is started for the same adData.
     */
    override fun startCountdown() {
        super.startCountdown()
        // 开始计时
        AdControllerHelper.startTimer(adData, time = 3100L)
    }
}
