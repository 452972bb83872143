/*
 * Builds the particles of one tap and holds the running flag and elapsed time they are drawn from.
 */
package d6

/** One playing click effect. */
class EffectState(@JvmField val originX: Float, @JvmField val originY: Float, @JvmField val particles: List<EffectParticle>) {
    @JvmField
    var running = true
    @JvmField
    var elapsed = 0L

    companion object {
        /** Particles spread round the tap as [config] says. */
        fun create(config: EffectConfig, x: Float, y: Float): EffectState {
            val renderer = config.renderer
            val count = if (config.type == 1 && renderer != null) renderer.count else config.particleCount
            val particles = (0 until count).map {
                val angle = 2 * Math.PI * it / count
                // (it * 7) % 5 cycles 0, 2, 4, 1, 3, so with maxRadius 100 the distances run 50,
                // 75, 100, 62.5, 87.5.
                val distance = config.maxRadius * (0.5f + 0.5f * ((it * 7) % 5) / 4f)
                // Sprites cycle by index; with no bitmaps, getOrNull gives null and a dot is
                // drawn.
                EffectParticle(angle, distance, config.duration, config.spacing / 2f, renderer?.bitmaps?.getOrNull(it % maxOf(1, renderer.bitmaps.size)))
            }
            return EffectState(x, y, particles)
        }
    }
}
