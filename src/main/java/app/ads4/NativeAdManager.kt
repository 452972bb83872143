/*
 * Shows a native ad from the "silver" loader inside a caller's container, but only when the user
 * is not VIP and the native switch is on. The ad is drawn with one of five render descriptions,
 * each built lazily and mapping a layout to its view ids. The factories differ only in which ids
 * they set. The returned boolean tells the caller whether anything was rendered.
 */
package app.ads4

import ads.AdShowListener
import ads.mediation.MediationInitializer
import android.view.View
import android.view.ViewGroup
import app.ads3.NativeAdRender
import app.ads3.NativeAdWidget
import com.norroro.ads.sdk.config.AcbAdStrategyConfigService as AdConfig
import logging.Logger
import oil.art.color.by.number.paint.free.game.pluzzle.R

object NativeAdManager {
    private const val TAG = "NativeAdManagerTAG"

    /**
     * Each render is built once on first access by its factory object and is shared by every later
     * call.
     */
    val bannerRender by lazy(BannerRenderFactory())
    val exploreRender by lazy(ExploreRenderFactory())
    val paintItemRender by lazy(PaintItemRenderFactory())
    val themeItemRender by lazy(ThemeItemRenderFactory())
    val leaveRender by lazy(LeaveRenderFactory())

    fun showNativeAd(container: ViewGroup, render: NativeAdRender): Boolean {
        Logger.log(TAG, "showAd, native ad")
        // Both checks run before take, so no loaded ad is consumed when ads are disabled.
        if (!AppOpenManager.shouldShowAds()) {
            Logger.log(TAG, "showAd, ad is not enabled, return!")
            return false
        }
        if (!AdConfig.switches.nativeSwitch) {
            Logger.log(TAG, "show, switch is false, return")
            return false
        }

        // take removes the ad from the loader, so a non-native ad taken here is dropped and false
        // is returned.
        val acbAd = MediationInitializer.getLoader("silver")?.take()
        if (acbAd is NativeAdWidget) {
            // A fresh listener is set for each show, and it only logs.
            acbAd.setAdEventListener(NativeAdListener())

            // The container is made visible just before rendering; on any false return its
            // visibility is left as the caller set it.
            container.visibility = View.VISIBLE
            acbAd.render(container, render)
            Logger.log(TAG, "show native success")
            return true
        } else {
            Logger.log(TAG, "show, acbAd = $acbAd, return")
            return false
        }
    }

    /**
     * Unlike AppOpenAdListener, these callbacks only log, with no event tracking or counters.
     */
    class NativeAdListener : AdShowListener {
        override fun onAdShown() {
            Logger.log(TAG, "show, onAdDisplayed")
        }

        override fun onAdFailedToShow(error: String) {
            Logger.log(TAG, "show, onAdDisplayError, error = $error")
        }

        override fun onAdClicked() {
            Logger.log(TAG, "show, onAdClicked")

        }
    }

    private class BannerRenderFactory : () -> NativeAdRender {
        override fun invoke(): NativeAdRender {
            val render = NativeAdRender(R.layout.layout_native_ad_banner)
            render.iconId = R.id.native_id_icon
            render.headlineId = R.id.native_id_headline
            render.bodyId = R.id.native_id_body
            render.mediaId = R.id.native_id_media
            render.actionId = R.id.native_id_action
            return render
        }
    }

    private class ExploreRenderFactory : () -> NativeAdRender {
        override fun invoke(): NativeAdRender {
            val render = NativeAdRender(R.layout.layout_native_ad_explore)
            render.iconId = R.id.native_id_icon
            render.headlineId = R.id.native_id_headline
            render.bodyId = R.id.native_id_body
            render.mediaId = R.id.native_id_media
            render.actionId = R.id.native_id_action
            return render
        }
    }

    /**
     * The paint item layout sets no action id.
     */
    private class PaintItemRenderFactory : () -> NativeAdRender {
        override fun invoke(): NativeAdRender {
            val render = NativeAdRender(R.layout.layout_native_ad_paint_item)
            render.iconId = R.id.native_id_icon
            render.headlineId = R.id.native_id_headline
            render.bodyId = R.id.native_id_body
            render.mediaId = R.id.native_id_media
            return render
        }
    }

    /**
     * The theme item layout sets neither body nor action ids.
     */
    private class ThemeItemRenderFactory : () -> NativeAdRender {
        override fun invoke(): NativeAdRender {
            val render = NativeAdRender(R.layout.layout_native_ad_theme_item)
            render.iconId = R.id.native_id_icon
            render.headlineId = R.id.native_id_headline
            render.mediaId = R.id.native_id_media
            return render
        }
    }

    private class LeaveRenderFactory : () -> NativeAdRender {
        override fun invoke(): NativeAdRender {
            val render = NativeAdRender(R.layout.layout_native_ad_leave)
            render.iconId = R.id.native_id_icon
            render.headlineId = R.id.native_id_headline
            render.bodyId = R.id.native_id_body
            render.mediaId = R.id.native_id_media
            render.actionId = R.id.native_id_action
            return render
        }
    }
}
