package app.scene

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.core.Weather
import app.model.TimeOfDay
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.sin

/**
 * The light of a scene for its time of day (a SceneEnvironmentSample) and its weather, drawn over
 * the scene picture: ambient tint and darkness, the glow of the key light at (lightX, lightY),
 * god rays, stars at night, a grey veil for clouds, then rain or snow (SceneEffectDrawer).
 */
object DaylightScene {

    /** Seconds of the effect clock per loop of the infinite transition; the clock wraps after it. */
    private const val CLOCK_PERIOD = 600f

    /**
     * A stable pseudo-random value in 0..1 for one (seed, index) pair, so each streak, flake and
     * star keeps its place from frame to frame.
     */
    fun hashNoise(seed: Double, index: Int): Float {
        val value = sin(seed * 127.1 + index * 311.7) * 43758.5453
        return (value - floor(value)).toFloat()
    }

    /**
     * The light of each part of the day: warm low sun in the morning, plain at noon, golden in the
     * afternoon, red and dimming in the evening, dark blue with stars late at night.
     */
    fun sampleFor(timeOfDay: TimeOfDay): SceneEnvironmentSample = when (timeOfDay) {
        TimeOfDay.MORNING -> SceneEnvironmentSample(1f, 0.92f, 0.8f, 0.12f, 0f, 1f, 0.85f, 0.6f, 0.6f, 0.8f, 0.25f, 0.3f, 1f, 1f, 0f)
        TimeOfDay.NOON -> SceneEnvironmentSample(1f, 1f, 1f, 0f, 0f, 1f, 1f, 0.92f, 0.2f, 1f, 0.15f, 0.1f, 1f, 1.05f, 0f)
        TimeOfDay.AFTERNOON -> SceneEnvironmentSample(1f, 0.9f, 0.75f, 0.1f, 0f, 1f, 0.8f, 0.55f, -0.5f, 0.8f, 0.25f, 0.25f, 1f, 1f, 0f)
        TimeOfDay.EVENING -> SceneEnvironmentSample(0.95f, 0.6f, 0.5f, 0.3f, 0.2f, 1f, 0.55f, 0.35f, -0.8f, 0.5f, 0.35f, 0.2f, 0.85f, 0.9f, 0.2f)
        TimeOfDay.LATE_NIGHT -> SceneEnvironmentSample(0.35f, 0.4f, 0.75f, 0.45f, 0.45f, 0.6f, 0.7f, 1f, 0.3f, 0.9f, 0.12f, 0f, 0.6f, 0.85f, 0.9f)
    }

    /** The part of the day at [hour] (0 to 23), in the greeting's hours: 5-10 morning, 11-13 noon, 14-17 afternoon, 18-22 evening. */
    fun timeOfDayAt(hour: Int): TimeOfDay = when (hour) {
        in 5..10 -> TimeOfDay.MORNING
        in 11..13 -> TimeOfDay.NOON
        in 14..17 -> TimeOfDay.AFTERNOON
        in 18..22 -> TimeOfDay.EVENING
        else -> TimeOfDay.LATE_NIGHT
    }

    /** How hard it rains at clock time [time] (seconds): a slow swell in 0..1. */
    fun pulse(time: Float): Float =
        (0.6f + sin(time * 0.31f) * 0.25f + sin(time * 0.83f + 1.7f) * 0.15f).coerceIn(0f, 1f)

    /**
     * Paints the light of [sample] under [weather]. [lightX], [lightY] place the key light in px;
     * [time] (seconds) twinkles the stars when [animated].
     */
    fun drawSky(
        drawScope: DrawScope,
        sample: SceneEnvironmentSample,
        weather: Weather,
        animated: Boolean,
        lightX: Float,
        lightY: Float,
        time: Float,
    ) = with(drawScope) {
        val width = size.width
        val height = size.height
        if (width <= 0f || height <= 0f) return@with
        val clouded = weather != Weather.CLEAR
        // Ambient tint, then the darkness of the hour.
        if (sample.ambientStrength > 0f) {
            drawRect(
                Color(sample.ambientRed.coerceIn(0f, 1f), sample.ambientGreen.coerceIn(0f, 1f), sample.ambientBlue.coerceIn(0f, 1f))
                    .copy(alpha = sample.ambientStrength.coerceIn(0f, 1f)),
                blendMode = BlendMode.Multiply,
            )
        }
        if (sample.darkness > 0f) {
            drawRect(Color.Black.copy(alpha = sample.darkness.coerceIn(0f, 1f)))
        }
        // Clouds dull the colours and grey the sky: more for rain than for snow or overcast.
        val veil = when (weather) {
            Weather.CLEAR -> 0f
            Weather.OVERCAST -> 0.18f
            Weather.RAIN -> 0.28f
            Weather.SNOW -> 0.12f
        }
        val saturation = if (clouded) sample.saturation * (1f - veil) else sample.saturation
        if (saturation < 1f) {
            drawRect(Color.Gray.copy(alpha = (1f - saturation).coerceIn(0f, 1f)), blendMode = BlendMode.Saturation)
        }
        if (veil > 0f) {
            drawRect(Color(0xFF8C96A5).copy(alpha = veil))
        }
        // Brightness below 1 darkens, above 1 lightens.
        if (sample.brightness < 1f) {
            drawRect(Color.Black.copy(alpha = (1f - sample.brightness).coerceIn(0f, 1f)))
        } else if (sample.brightness > 1f) {
            drawRect(Color.White.copy(alpha = (sample.brightness - 1f).coerceIn(0f, 1f)), blendMode = BlendMode.Screen)
        }
        // Stars show only under a clear sky, in the upper half.
        if (!clouded && sample.starAlpha > 0f) {
            for (index in 0 until 40) {
                val twinkle = if (animated) 0.6f + 0.4f * sin(time * (1f + hashNoise(33.0, index) * 2f) + index) else 1f
                drawRect(
                    Color.White.copy(alpha = (sample.starAlpha * twinkle * (0.5f + hashNoise(34.0, index) * 0.5f)).coerceIn(0f, 1f)),
                    topLeft = Offset(floor(hashNoise(31.0, index) * width), floor(hashNoise(32.0, index) * height * 0.45f)),
                    size = Size(2f, 2f),
                )
            }
        }
        // Key light: a soft glow around its position, weaker behind clouds.
        val keyStrength = sample.keyStrength * (1f - veil * 2f)
        val keyColor = Color(sample.keyRed.coerceIn(0f, 1f), sample.keyGreen.coerceIn(0f, 1f), sample.keyBlue.coerceIn(0f, 1f))
        val center = Offset(lightX, lightY)
        if (keyStrength > 0f) {
            val radius = max(width, height) * 0.8f
            drawCircle(
                Brush.radialGradient(listOf(keyColor.copy(alpha = keyStrength.coerceIn(0f, 1f)), Color.Transparent), center, radius),
                radius,
                center,
                blendMode = BlendMode.Screen,
            )
        }
        // God rays: bright wedges along the light direction, clear sky only.
        if (!clouded && sample.godRay > 0f && (abs(sample.directionX) + abs(sample.directionY)) > 0f) {
            val length = max(width, height) * 1.5f
            for (ray in 0 until 5) {
                val spread = (ray - 2) * 0.12f
                val dirX = sample.directionX - sample.directionY * spread
                val dirY = sample.directionY + sample.directionX * spread
                val end = Offset(lightX + dirX * length, lightY + dirY * length)
                drawLine(
                    Brush.linearGradient(listOf(keyColor.copy(alpha = (sample.godRay * 0.35f).coerceIn(0f, 1f)), Color.Transparent), center, end),
                    center,
                    end,
                    strokeWidth = width * (0.04f + hashNoise(41.0, ray) * 0.05f),
                    blendMode = BlendMode.Screen,
                )
            }
        }
    }

    /** The effect clock in seconds: running while [animated], else held at 0. */
    @androidx.compose.runtime.Composable
    private fun rememberClock(animated: Boolean): State<Float> {
        if (!animated) return remember { mutableFloatStateOf(0f) }
        val transition = rememberInfiniteTransition(label = "scene")
        return transition.animateFloat(
            0f,
            CLOCK_PERIOD,
            infiniteRepeatable(tween((CLOCK_PERIOD * 1000).toInt(), easing = LinearEasing), RepeatMode.Restart),
            label = "sceneClock",
        )
    }

    /** The sky and, when the weather has any, its rain or snow (lowered form). */
    @JvmStatic
    fun weatherScene(
        state: SceneEnvironmentState,
        sample: SceneEnvironmentSample,
        animate: Boolean,
        lightX: Float,
        lightY: Float,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = PixelComponentsKt.run(composer) {
        val clock = rememberClock(animate)
        Canvas((modifier ?: Modifier).fillMaxSize()) {
            SceneEffectDrawer(sample, state, animate, lightX, lightY, clock)(this)
        }
    }

    /** The sky alone, still (lowered form). */
    @JvmStatic
    fun skyEffects(
        sample: SceneEnvironmentSample,
        weather: Weather,
        animate: Boolean,
        lightX: Float,
        lightY: Float,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = PixelComponentsKt.run(composer) {
        Canvas((modifier ?: Modifier).fillMaxSize()) {
            CanvasDrawer(sample, weather, animate, lightX, lightY)(this)
        }
    }

    /**
     * The weather layer of a scene: animated with rain or snow while it falls, the still sky
     * otherwise, so a clear scene runs no frame clock (lowered form).
     */
    @JvmStatic
    fun precipitationLayer(
        state: SceneEnvironmentState,
        sample: SceneEnvironmentSample,
        animate: Boolean,
        lightX: Float,
        lightY: Float,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = PixelComponentsKt.run(composer) {
        val weather = state.weather
        val falling = weather == Weather.RAIN || weather == Weather.SNOW
        androidx.compose.runtime.key(falling) {
            if (falling) {
                weatherScene(state, sample, animate, lightX, lightY, modifier, androidx.compose.runtime.currentComposer, 0)
            } else {
                skyEffects(sample, weather, animate, lightX, lightY, modifier, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
