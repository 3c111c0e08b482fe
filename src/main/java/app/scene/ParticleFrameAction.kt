package app.scene

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.jvm.internal.Ref

/**
 * One display frame of a character's dust (resetFlagsCoroutine): both pools step by the time since
 * the last frame; while playing and enabled, puffs rise from the feet of the placed character, about
 * ten a second, in the selected colour (an ARGB Int or a Color; dusty tan without one), lifted by
 * [footLift] design units; then the frame counter ticks so the canvas redraws.
 */
class ParticleFrameAction(
    private val lastFrameTime: Ref.LongRef,
    private val frames: List<Any?>,
    private val system: DustParticleSystem,
    private val frameIndex: MutableIntState,
    private val placement: MutableState<CharacterPlacement?>,
    private val color: MutableState<*>,
    private val footLift: MutableFloatState,
    private val playing: MutableState<Boolean>,
    private val enabled: MutableState<*>,
    private val frameCounter: MutableIntState,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val last = lastFrameTime.element
        lastFrameTime.element = frameTime
        val dt = if (last == 0L) 0f else ((frameTime - last) / 1_000_000_000f).coerceIn(0f, 0.1f)
        system.elapsedSeconds += dt
        DustParticleSystem.advance(system.activeParticles, dt)
        DustParticleSystem.advance(system.freeParticles, dt)
        val place = placement.value
        val random = system.random
        if (playing.value && enabled.value != false && place != null && frames.isNotEmpty() && random.nextFloat() < dt * 10f) {
            val particle = (system.activeParticles.firstOrNull { !(it as MutableSceneCharacterDustParticle).active }
                ?: system.freeParticles.firstOrNull { !(it as MutableSceneCharacterDustParticle).active }) as MutableSceneCharacterDustParticle?
            if (particle != null) {
                // The feet stand on the design canvas's ground line (228 + 3), moved by the placement.
                particle.xCanvas = 256f + place.xOffsetCanvas + (random.nextFloat() - 0.5f) * 18f
                particle.yCanvas = 231f + place.footOffsetCanvas - footLift.floatValue
                particle.velocityX = (random.nextFloat() - 0.5f) * 10f
                particle.velocityY = -(4f + random.nextFloat() * 6f)
                particle.ageSeconds = 0f
                particle.lifeSeconds = 0.6f + random.nextFloat() * 0.5f
                particle.colorArgb = when (val selected = color.value) {
                    is Int -> selected
                    is Color -> selected.toArgb()
                    else -> DUST_COLOR
                }
                particle.active = true
            }
        }
        frameCounter.intValue++
    }

    private companion object {
        const val DUST_COLOR = 0xFFC8B490.toInt()
    }
}
