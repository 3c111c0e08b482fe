package app.scene

/**
 * The dust kicked up behind a walking character, and the sparkles round it, in design units.
 * update() steps and emits once per display frame; [particles] is what the canvas draws behind
 * the sprite.
 */
class TrailParticleState {
    private val system = DustParticleSystem()
    private var lastNanos = 0L
    private var dustClock = 0f
    private var sparkleClock = 0f

    var particles: List<DustParticle> = emptyList()
        private set

    /** Steps the particles to now and emits dust while [walkTrail], sparkles while [sparkle]. */
    internal fun update(layout: SceneCharacterLayout, walkTrail: Boolean, sparkle: Boolean) {
        val now = System.nanoTime()
        val dt = if (lastNanos == 0L) 0f else ((now - lastNanos) / 1_000_000_000f).coerceAtMost(0.1f)
        lastNanos = now
        system.elapsedSeconds += dt
        DustParticleSystem.advance(system.activeParticles, dt)
        DustParticleSystem.advance(system.freeParticles, dt)
        val random = system.random
        val centerX = layout.characterLeftCanvas + layout.characterWidthCanvas / 2f
        val feetY = layout.characterTopCanvas + layout.characterHeightCanvas - 3f
        if (walkTrail) {
            // A puff every 0.12 s, behind the feet, drifting up and back.
            dustClock += dt
            while (dustClock >= 0.12f) {
                dustClock -= 0.12f
                val particle = system.activeParticles.firstOrNull { !(it as MutableSceneCharacterDustParticle).active } as MutableSceneCharacterDustParticle?
                    ?: break
                particle.xCanvas = centerX + (random.nextFloat() - 0.5f) * layout.characterWidthCanvas * 0.5f
                particle.yCanvas = feetY
                particle.velocityX = (random.nextFloat() - 0.5f) * 12f
                particle.velocityY = -(4f + random.nextFloat() * 6f)
                particle.ageSeconds = 0f
                particle.lifeSeconds = 0.6f + random.nextFloat() * 0.4f
                particle.colorArgb = DUST_COLOR
                particle.active = true
            }
        } else {
            dustClock = 0f
        }
        if (sparkle) {
            // A sparkle every 0.25 s somewhere over the body, rising slowly.
            sparkleClock += dt
            while (sparkleClock >= 0.25f) {
                sparkleClock -= 0.25f
                val particle = system.freeParticles.firstOrNull { !(it as MutableSceneCharacterDustParticle).active } as MutableSceneCharacterDustParticle?
                    ?: break
                particle.xCanvas = layout.characterLeftCanvas + random.nextFloat() * layout.characterWidthCanvas
                particle.yCanvas = layout.characterTopCanvas + random.nextFloat() * layout.characterHeightCanvas
                particle.velocityX = 0f
                particle.velocityY = -8f
                particle.ageSeconds = 0f
                particle.lifeSeconds = 0.8f
                particle.colorArgb = SPARKLE_COLOR
                particle.active = true
            }
        } else {
            sparkleClock = 0f
        }
        @Suppress("UNCHECKED_CAST")
        particles = (DustParticleSystem.snapshot(system.activeParticles) as List<DustParticle>) +
            (DustParticleSystem.snapshot(system.freeParticles) as List<DustParticle>)
    }

    /** Drops every particle and restarts the clock. */
    fun clear() {
        for (particle in system.activeParticles + system.freeParticles) {
            (particle as MutableSceneCharacterDustParticle).active = false
        }
        lastNanos = 0L
        dustClock = 0f
        sparkleClock = 0f
        particles = emptyList()
    }

    private companion object {
        const val DUST_COLOR = 0xFFC8B490.toInt()
        const val SPARKLE_COLOR = 0xFFFFE08A.toInt()
    }
}
