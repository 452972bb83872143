package app.ads2

import kotlin.jvm.internal.Lambda

class VideoPlayCommand(private val owner: NativeBridge) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        // This cast can throw; only exceptions from play() are caught and logged.
        val videoPlayer = (owner.viewHost as WebViewHost).videoPlayer
        if (videoPlayer != null) {
            try {
                (videoPlayer.host.controller as VideoProtocol).play()
            } catch (e: Exception) {
                com.applovin.exoplayer2.h.j0_2.d("Invalid play video command: ", e, LogTag.TAG)
            }
        }
    }
}
