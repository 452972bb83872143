/*
 * Fills the carousel once the view model is ready. The Banner gets an adapter over bannerItems. A
 * coroutine in the view model's scope then runs BannerDataLoader with a callback on this widget,
 * so the load is cancelled when the view model is cleared.
 */
package com.calvofen.by.number.ui.banner

import androidx.lifecycle.viewModelScope
import app.banner.BannerDataCallback
import app.banner.BannerDataLoader
import app.banner.BannerItem
import app.banner.BannerItemAdapter
import app.banner.BannerViewModel
import app.binding.BannerBinding
import com.norroro.app.libcommon.ui.base.view.BaseWidget
import com.youth.banner.Banner
import kotlinx.coroutines.launch

/**
 * The library's banner carousel: a random daily picture and a random category, loaded once the
 * widget is attached.
 */
class MainBannerWidget : BaseWidget<BannerBinding, BannerViewModel>() {
    val bannerItems = ArrayList<BannerItem>()
    val bannerAdapter = BannerItemAdapter(bannerItems)

    @Suppress("UNCHECKED_CAST")
    override fun onViewModelReady() {
        (binding.banner as Banner<BannerItem, BannerItemAdapter>).setAdapter(bannerAdapter)
        viewModel.viewModelScope.launch {
            BannerDataLoader(BannerDataCallback(this@MainBannerWidget)).getBannerData()
        }
    }
}
