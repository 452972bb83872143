/*
 * Shows an app-open style screen branded with the app's own icon and label, loaded through the
 * package manager from the application info held by AppContextHolder.
 */
package com.norroro.ads.sdk.custom.appopen

import app.ads2.AppContextHolder
import android.graphics.drawable.Drawable
import android.os.Bundle
import app.paint.feed.NavigationClickListener
import databinding.layouts.AppOpenAdBindingBase
import oil.art.color.by.number.paint.free.game.pluzzle.R
import base.BaseBindingActivity

class AcbCustomAppOpenActivity : BaseBindingActivity<AppOpenAdBindingBase>() {

    override fun setupViews() {
        super.setupViews()
        // Tapping the rounded container is handled by NavigationClickListener given this activity
        // and 4.
        binding.roundContainer.setOnClickListener(NavigationClickListener(this, 4))
        val icon: Drawable = AppContextHolder.getInstance().getApplicationInfo()
            .loadIcon(this.packageManager)
        binding.iconImage.setImageDrawable(icon)
        binding.titleView.text =
            AppContextHolder.getInstance().getApplicationInfo()
                .loadLabel(this.packageManager)
    }

    /**
     * The layout id ignores the saved-state bundle.
     */
    override fun getLayoutId(paramBundle: Bundle?): Int {
        return R.layout.activity_acb_custom_appopen
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
