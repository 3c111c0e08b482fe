/*
 * Keeps a reusable pool of effect particles for one character and steps it by real elapsed time on
 * each update call. Particles come from two sources: a one-shot ring when burst turns true, and a
 * steady rising stream while loop is true. update is meant to run once a frame with the current
 * layout, and callers read the result through particles, a new list built from both pools. clear
 * deactivates every slot and resets the timing, so the next update starts with a zero step.
 */
package app.scene

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The effect particles drawn in front of a character (an equipped item's aura), in design units:
 * a steady rise from the body while looping, and one ring thrown out at once for a burst.
 */
class EffectParticleState {
    private val system = DustParticleSystem()
    /**
     * Zero means there was no previous frame, so the next update steps by 0 seconds instead of by
     * the time since boot.
     */
    private var lastNanos = 0L
    /**
     * Seconds owed to the loop emitter. It carries the remainder between frames, so the rate stays
     * at ten a second whatever the frame rate.
     */
    private var emitClock = 0f
    /**
     * Latches the burst so that holding burst true fires one ring, not one per frame. It is
     * re-armed only when burst goes false.
     */
    private var burstDone = false

    var particles: List<DustParticle> = emptyList()
        private set

    /** Steps the particles to now and emits in [color] (white-gold when null). */
    internal fun update(layout: SceneCharacterLayout, loop: Boolean, burst: Boolean, color: Int?) {
        val now = System.nanoTime()
        // The step is capped so that a stall does not jump particles far. For example, a 2 s pause
        // advances them by only 0.1 s.
        val dt = if (lastNanos == 0L) 0f else ((now - lastNanos) / 1_000_000_000f).coerceAtMost(0.1f)
        lastNanos = now
        system.elapsedSeconds += dt
        DustParticleSystem.advance(system.activeParticles, dt)
        DustParticleSystem.advance(system.freeParticles, dt)
        val random = system.random
        val argb = color ?: DEFAULT_COLOR
        val centerX = layout.characterLeftCanvas + layout.characterWidthCanvas / 2f
        val centerY = layout.characterTopCanvas + layout.characterHeightCanvas / 2f
        if (burst && !burstDone) {
            // One ring of every free slot, thrown outwards.
            burstDone = true
            val pool = system.activeParticles.filter { !(it as MutableSceneCharacterDustParticle).active }
            pool.forEachIndexed { index, item ->
                val particle = item as MutableSceneCharacterDustParticle
                // Angles are spaced evenly around the circle. With 8 free slots the step is 45°,
                // and each particle leaves the centre at 30 units a second.
                val angle = index * 2.0 * PI / pool.size
                particle.xCanvas = centerX
                particle.yCanvas = centerY
                particle.velocityX = (cos(angle) * 30.0).toFloat()
                particle.velocityY = (sin(angle) * 30.0).toFloat()
                particle.ageSeconds = 0f
                particle.lifeSeconds = 0.7f + random.nextFloat() * 0.3f
                particle.colorArgb = argb
                particle.active = true
            }
        } else if (!burst) {
            burstDone = false
        }
        if (loop) {
            // Ten a second, from anywhere over the body, rising.
            emitClock += dt
            // Example: 0.05 s left over plus a 0.1 s step gives 0.15, which emits one particle and
            // keeps 0.05.
            while (emitClock >= 0.1f) {
                emitClock -= 0.1f
                // Takes the first inactive slot from freeParticles, then from activeParticles. If
                // neither has one, the 0.1 s tick just taken is dropped and emission stops for
                // this frame.
                val particle = system.freeParticles.firstOrNull { !(it as MutableSceneCharacterDustParticle).active } as MutableSceneCharacterDustParticle?
                    ?: system.activeParticles.firstOrNull { !(it as MutableSceneCharacterDustParticle).active } as MutableSceneCharacterDustParticle?
                    ?: break
                particle.xCanvas = layout.characterLeftCanvas + random.nextFloat() * layout.characterWidthCanvas
                // Spawns within the lower 70% of the body. The negative velocityY makes the
                // particle rise on a canvas whose y grows downward.
                particle.yCanvas = layout.characterTopCanvas + layout.characterHeightCanvas * (0.3f + random.nextFloat() * 0.7f)
                particle.velocityX = (random.nextFloat() - 0.5f) * 4f
                particle.velocityY = -(10f + random.nextFloat() * 8f)
                particle.ageSeconds = 0f
                particle.lifeSeconds = 0.9f + random.nextFloat() * 0.5f
                particle.colorArgb = argb
                particle.active = true
            }
        } else {
            // Zeroed when looping stops, so that resuming does not release a backlog of particles
            // at once.
            emitClock = 0f
        }
        @Suppress("UNCHECKED_CAST")
        particles = (DustParticleSystem.snapshot(system.activeParticles) as List<DustParticle>) +
            (DustParticleSystem.snapshot(system.freeParticles) as List<DustParticle>)
    }

    /** Drops every particle. */
    fun clear() {
        // Slots are only deactivated, not removed, so they stay available for reuse.
        for (particle in system.activeParticles + system.freeParticles) {
            (particle as MutableSceneCharacterDustParticle).active = false
        }
        lastNanos = 0L
        emitClock = 0f
        burstDone = false
        particles = emptyList()
    }

    private companion object {
        /**
         * An opaque colour in ARGB form. toInt keeps the bit pattern, which makes it a negative
         * Int.
         */
        const val DEFAULT_COLOR = 0xFFFFF2C2.toInt()
    }
}
