/*
 * Read by EffectState.create; a spacing of 10 gives a dot radius of 5 px.
 */
package d6

/** Click particles: type 0 bursts dots, type 1 throws the renderer's sprites. */
class EffectConfig(val type: Int) {
    var autoLoop = false
    var renderer: EffectRenderer? = null
    var particleCount = 12
    var duration = 400
    var maxRadius = 100
    var spacing = 10
}
