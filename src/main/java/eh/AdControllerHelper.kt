/*
 * Registers each new AdController under its ad data, lets startTimer reach it by that data, and
 * drops it on release after pausing it. startTimer does nothing for data that was never registered
 * or has already been released.
 */
package eh

import com.norroro.ads.sdk.cross.CrossAdInfo

/** The controller of each shown in-house ad, found again by its ad data to start its timer. */
object AdControllerHelper {
    private val controllers = HashMap<CrossAdInfo?, AdController>()

    fun createController(adData: CrossAdInfo?): AdController =
        AdController(adData).also { controllers[adData] = it }

    fun startTimer(adData: CrossAdInfo?, time: Long) {
        controllers[adData]?.start(time)
    }

    fun release(controller: AdController) {
        controller.pause()
        controllers.remove(controller.adData)
    }
}
