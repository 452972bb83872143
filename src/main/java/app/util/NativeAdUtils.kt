/*
 * Both checks are read on every call, so a switch change applies at once.
 */
package app.util

import app.ads4.AppOpenManager
import com.norroro.ads.sdk.config.AcbAdStrategyConfigService as AdConfig

object NativeAdUtils {
    /**
     * Native ads show only while ads are on for the user and the native switch is on.
     */
    fun isNativeAdEnabled(): Boolean = AppOpenManager.shouldShowAds() && AdConfig.switches.nativeSwitch
}
