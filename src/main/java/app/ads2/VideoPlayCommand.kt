/*
 * When invoked, plays the video ad unit behind the owner's renderer. It does nothing without a
 * video player and logs, rather than rethrows, any exception the play call raises.
 */
package app.ads2

import kotlin.jvm.internal.Lambda

class VideoPlayCommand(private val owner: NativeBridge) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        val videoPlayer = (owner.renderer as AdRenderer).videoPlayer
        if (videoPlayer != null) {
            try {
                (videoPlayer.adUnit as VideoAdUnit).play()
            } catch (e: Exception) {
                com.applovin.exoplayer2.logging.ErrorLogger.log("Invalid play video command: ", e, LogTag.TAG)
            }
        }
    }
}
