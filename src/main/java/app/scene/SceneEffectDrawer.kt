/*
 * Draws one frame of the weather backdrop: the sky first, then rain or snow depending on
 * effectState.weather, while any other weather gets only the sky. Each particle's position, size
 * and timing come from hashNoise keyed by a fixed seed and the particle index, combined with the
 * progress value. No particle state is kept between calls; every frame is recomputed from scratch.
 * Rain has three parts: slanted streaks in three bands, splash rings near the bottom, and drops on
 * the glass. All three are scaled by pulse(progress).
 */
package app.scene

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.core.Weather
import app.scene.DaylightScene.drawSky
import app.scene.DaylightScene.hashNoise
import app.scene.DaylightScene.pulse
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/**
 * Paints the sky, then rain or snow for the current weather over it.
 */
class SceneEffectDrawer(
    private val colorSet: SceneEnvironmentSample,
    private val effectState: SceneEnvironmentState,
    private val isActive: Boolean,
    private val canvasWidth: Float,
    private val canvasHeight: Float,
    private val progressState: State<Float>
) : Function1<DrawScope, Unit> {
    override operator fun invoke(drawScope: DrawScope) {
        val screenWidth = drawScope.size.width
        val screenHeight = drawScope.size.height

        // A zero or negative size skips everything, including the sky.
        if (screenWidth <= 0f || screenHeight <= 0f) {
            return
        }

        drawSky(drawScope, colorSet, effectState.weather, isActive, canvasWidth, canvasHeight, progressState.value)
        when (effectState.weather) {
            Weather.RAIN -> {
                val beatStrength = pulse(progressState.value)
                val progValue = progressState.value
                // Three bands with 36, 46 and 30 streaks, 112 in all, each with its own length
                // factor, speed, alpha and stroke width.
                val bands = listOf(
                    BeatBand(0.55f, 0.09f, 1.0f, 0.16f, 36),
                    BeatBand(0.95f, 0.15f, 1.5f, 0.26f, 46),
                    BeatBand(1.45f, 0.22f, 2.0f, 0.4f, 30)
                )

                // Two slow sines keep the wind angle within about ±0.32 rad of vertical. dirX and
                // dirY are then the unit direction the streaks travel along.
                val windAngle = sin(progValue * 0.22f) * 0.24f + sin(progValue * 0.071f + 1.3f) * 0.08f
                val dirX = sin(windAngle)
                val dirY = cos(windAngle)
                // Runs from 0.16 at zero strength to 1.0 at full strength. It scales streak
                // length, so weak beats give short streaks.
                val beatAlphaMul = 0.16f + beatStrength * 0.84f

                // Streaks: each band fades in as the beat strength passes its per-streak threshold.
                for ((bandIndex, band) in bands.withIndex()) {
                    val len = band.scale * screenHeight * beatAlphaMul
                    for (streakIndex in 0 until band.count) {
                        val hashSeed = bandIndex * 13.0
                        // Each streak has its own threshold and fades in over the next 0.15 of
                        // strength. For example, strength 0.5 against a threshold of 0.4 gives 0.1
                        // / 0.15 ≈ 0.67 of the band alpha. At or below the threshold the streak is
                        // skipped.
                        val beatContribution =
                            ((beatStrength - hashNoise(hashSeed + 5.0, streakIndex)) / 0.15f).coerceIn(0.0f, 1.0f)
                        if (beatContribution <= 0.0f) continue

                        val noiseX = hashNoise(hashSeed + 1.0, streakIndex)
                        val noiseY = hashNoise(hashSeed + 2.0, streakIndex)
                        val streakY = band.speed * progValue + noiseY
                        // The fractional part of streakY maps to the range from -len up to
                        // screenHeight. A streak therefore starts wholly above the top and wraps
                        // only after its head passes the bottom.
                        val wrappedY = (screenHeight + len) * (streakY - floor(streakY)) - len

                        val baseX = noiseX * screenWidth
                        // Shifts x in proportion to depth along the wind direction. The max guard
                        // avoids dividing by zero, although with angles this small dirY stays
                        // above 0.94.
                        val xOffset = (wrappedY * dirX) / max(0.01f, dirY)
                        // Kotlin's % keeps the sign of the dividend, so a negative result is
                        // shifted back into the screen width on the next line.
                        val wrappedX = (baseX + xOffset) % screenWidth
                        val finalX = if (wrappedX < 0.0f) wrappedX + screenWidth else wrappedX

                        val rainColor = Color(0xFFDBE6FF).copy(alpha = band.alpha * beatContribution)

                        // The line runs from the head back against the wind direction by len, so
                        // the tail trails up and upwind.
                        drawScope.drawLine(
                            color = rainColor,
                            start = Offset(finalX, wrappedY),
                            end = Offset(finalX - dirX * len, wrappedY - dirY * len),
                            strokeWidth = band.strokeWidth,
                            cap = StrokeCap.Round
                        )
                    }
                }

                // Splash rings near the bottom, each with two droplets hopping out early on.
                val splashProgress = progressState.value
                // Each of the 18 splashes runs on its own cycle, with a rate divisor of 0.55 plus
                // 0.45 times the noise value. A splash is drawn only during the first span of its
                // cycle. Span is the beat strength with a floor of 0.18, so stronger beats keep
                // splashes visible longer. At strength 0.5, a cycle value of 0.25 gives t = 0.5.
                for (splashIndex in 0 until 18) {
                    val phaseOffset = hashNoise(10.0, splashIndex)
                    val phase = splashProgress / (hashNoise(11.0, splashIndex) * 0.45f + 0.55f) + phaseOffset
                    val cycle = phase - floor(phase)
                    val span = if (beatStrength < 0.18f) 0.18f else beatStrength
                    if (cycle > span) continue

                    val t = cycle / span
                    val splashX = hashNoise(12.0, splashIndex) * screenWidth
                    val splashY = (hashNoise(13.0, splashIndex) * 0.09f + 0.88f) * screenHeight
                    // Horizontal radius grows from 6 to 28 px as t goes from 0 to 1, and the
                    // vertical radius stays at 0.42 of it. Ring alpha meanwhile falls from 0.5 to
                    // 0.
                    val radiusX = 22.0f * t + 6.0f
                    val radiusY = 0.42f * radiusX
                    drawScope.drawOval(
                        color = Color.White.copy(alpha = (1.0f - t) * 0.5f),
                        topLeft = Offset(splashX - radiusX, splashY - radiusY),
                        size = Size(radiusX * 2.0f, radiusY * 2.0f),
                        style = Stroke(width = 1.0f)
                    )
                    // Two droplets hop only during the first 60% of the splash. lift follows a
                    // sine arc that peaks at 10 px when hop is 0.5, and the droplets sit 3 px
                    // either side of the ring's center.
                    if (t < 0.6f) {
                        val hop = t / 0.6f
                        val lift = sin(PI.toFloat() * hop) * 10.0f
                        val dropletAlpha = (1.0f - hop) * 0.6f
                        val dropletY = splashY - lift
                        drawScope.drawCircle(
                            color = Color.White.copy(alpha = dropletAlpha),
                            radius = 1.2f,
                            center = Offset(splashX - 3.0f, dropletY)
                        )
                        drawScope.drawCircle(
                            color = Color.White.copy(alpha = dropletAlpha),
                            radius = 1.2f,
                            center = Offset(splashX + 3.0f, dropletY)
                        )
                    }
                }

                // Drops on the glass; some of them slide down and leave a trail.
                val dropProgress = progressState.value
                // Uses truncation toward zero: strength 0.45 gives 4 + 2 = 6 drops. At most 12 are
                // drawn because the loop stops there.
                val visibleDrops = (10 * beatStrength).toInt() + 2
                for (dropIndex in 0 until 12) {
                    if (dropIndex >= visibleDrops) continue
                    // Each drop shows for life units of progress, then stays hidden for 1.2 before
                    // its period repeats. The per-drop noise offsets clock so the drops do not all
                    // start together.
                    val life = hashNoise(21.0, dropIndex) * 3.5f + 3.5f
                    val clock = hashNoise(22.0, dropIndex) * life + dropProgress
                    val period = 1.2f + life
                    var age = clock % period
                    // % can go negative for a negative clock, so one period is added to bring age
                    // back to zero or above.
                    if (age < 0.0f) {
                        age += period
                    }
                    if (age >= life) continue

                    // Visibility fades in over the first 0.4 of age and out over the last 0.7.
                    // With life 5 and age 4.65, the fade-in term is 1 and the fade-out term is
                    // 0.35 / 0.7 = 0.5, so visibility is 0.5.
                    val visibility = min((age / 0.4f).coerceAtMost(1.0f), ((life - age) / 0.7f).coerceIn(0.0f, 1.0f))
                    val dropX = (hashNoise(23.0, dropIndex) * 0.88f + 0.06f) * screenWidth
                    // Sliding drops start in a band of 0.35 of the height instead of 0.7, both
                    // offset by 0.1, which keeps them higher and leaves room to slide.
                    val sliding = hashNoise(24.0, dropIndex) < 0.28f
                    val startY = (hashNoise(25.0, dropIndex) * (if (sliding) 0.35f else 0.7f) + 0.1f) * screenHeight
                    val slideStart = hashNoise(26.0, dropIndex) * 1.4f + 0.8f
                    // Slide grows quadratically after slideStart. One unit of age past it gives
                    // 0.045 of the screen height; two units give four times that.
                    val slide = if (sliding && age > slideStart) {
                        (age - slideStart).pow(2) * 0.045f * screenHeight
                    } else {
                        0.0f
                    }
                    val dropY = startY + slide
                    val radius = hashNoise(27.0, dropIndex) * 9.0f + 6.0f
                    // A trail is drawn only once the drop has moved more than 1 px. It is as tall
                    // as the slide and fades from transparent at the start point to a faint tint
                    // at the drop.
                    if (slide > 1.0f) {
                        val trailHalf = 0.3f * radius
                        drawScope.drawRoundRect(
                            brush = Brush.verticalGradient(
                                listOf(Color.Transparent, Color(0xFFD1E0FF).copy(alpha = visibility * 0.11f)),
                                startY = startY,
                                endY = dropY
                            ),
                            topLeft = Offset(dropX - trailHalf, startY),
                            size = Size(radius * 0.6f, slide),
                            cornerRadius = CornerRadius(trailHalf, trailHalf)
                        )
                    }
                    val dropCenter = Offset(dropX, dropY)
                    // The drop body is a radial gradient ending transparent at its edge. A small
                    // highlight at 20% of the radius is then drawn up and to the left of center.
                    drawScope.drawCircle(
                        brush = Brush.radialGradient(
                            listOf(
                                Color.Black.copy(alpha = 0.14f * visibility),
                                Color.White.copy(alpha = visibility * 0.05f),
                                Color(0xFFE5F0FF).copy(alpha = visibility * 0.2f),
                                Color.Transparent
                            ),
                            center = dropCenter,
                            radius = radius
                        ),
                        radius = radius,
                        center = dropCenter
                    )
                    drawScope.drawCircle(
                        color = Color.White.copy(alpha = visibility * 0.6f),
                        radius = radius * 0.2f,
                        center = Offset(dropX - 0.34f * radius, dropY - radius * 0.36f)
                    )
                }
            }
            Weather.SNOW -> {
                val progValue = progressState.value
                // 90 flakes, each falling at 0.05 plus 0.05 times its noise value. The fractional
                // fall maps y from -10 to screenHeight + 10, so flakes wrap while just off screen.
                for (flakeIndex in 0 until 90) {
                    val fallSpeed = hashNoise(2.0, flakeIndex) * 0.05f + 0.05f
                    val fall = progValue * fallSpeed + hashNoise(3.0, flakeIndex)
                    val flakeY = (screenHeight + 20f) * (fall - floor(fall)) - 10f

                    val sway = sin(hashNoise(4.0, flakeIndex) * 6.28f + progValue * 1.1f) * 0.045f
                    // Sway moves x by up to ±0.045 of the width. The sum is wrapped back into [0,
                    // 1), with the negative-remainder case handled below.
                    var xNormalized = (hashNoise(1.0, flakeIndex) + sway) % 1.0f
                    if (xNormalized < 0.0f) {
                        xNormalized += 1f
                    }
                    val flakeX = xNormalized * screenWidth
                    // Radius is half of 1.5 plus twice the noise value, and alpha is 0.55 plus 0.4
                    // times another noise value.
                    val flakeRadius = (hashNoise(5.0, flakeIndex) * 2.0f + 1.5f) / 2.0f

                    val flakeColor = Color.White.copy(alpha = hashNoise(6.0, flakeIndex) * 0.4f + 0.55f)

                    drawScope.drawCircle(color = flakeColor, radius = flakeRadius, center = Offset(flakeX, flakeY))
                }
            }
            else -> Unit
        }
    }
}
