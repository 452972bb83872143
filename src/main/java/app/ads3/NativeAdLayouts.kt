/*
 * Builds the view-id maps that NativeAdWidget.render uses to bind a native ad into one of three
 * layouts, and picks one by placement name. Each config is built only on the first read of its
 * Lazy value.
 */
package app.ads3

import oil.art.color.by.number.paint.free.game.pluzzle.R

object NativeAdLayouts {
    /**
     * This is held as a Lazy object, not a delegated property, so callers read it through .value.
     * getConfig falls back to this config.
     */
    val defaultConfig = lazy {
        NativeAdRender(
            R.layout.layout_native_ad_default
        ).apply {
            iconId = R.id.native_id_icon
            headlineId = R.id.native_id_headline
            advertiserId = R.id.native_id_advertiser
            starId = R.id.native_id_star
            bodyId = R.id.native_id_body
            mediaId = R.id.native_id_media
            actionId = R.id.native_id_action
        }
    }

    val fullscreenConfig = lazy {
        NativeAdRender(
            R.layout.layout_native_ad_fullscreen
        ).apply {
            iconId = R.id.native_id_icon
            headlineId = R.id.native_id_headline
            advertiserId = R.id.native_id_advertiser
            starId = R.id.native_id_star
            bodyId = R.id.native_id_body
            mediaId = R.id.native_id_media
            priceId = R.id.native_id_price
            storeId = R.id.native_id_store
            actionId = R.id.native_id_action
        }
    }

    /**
     * Only the headline, body, media and action ids are set here, so render binds no icon,
     * advertiser, star, price or store view for this layout.
     */
    val bannerConfig = lazy {
        NativeAdRender(
            R.layout.layout_native_ad_custom_banner
        ).apply {
            headlineId = R.id.native_id_headline
            bodyId = R.id.native_id_body
            mediaId = R.id.native_id_media
            actionId = R.id.native_id_action
        }
    }

    /**
     * Render configs registered per placement; placements without one use the default config.
     */
    private val configCache:HashMap<String,NativeAdRender> = HashMap<String,NativeAdRender>()
    /**
     * Looks the placement up in configCache. A placement with no entry gets defaultConfig.value,
     * which builds the default config on the first such call.
     */
    fun getConfig(placement: String): NativeAdRender {

        return configCache[placement] ?: defaultConfig.value
    }

}
