/*
 * Runs one fixed animation script on a shared Float Animatable. The script is picked by an integer
 * case. Each call to play suspends until its script ends, so cancelling the launching coroutine
 * stops it part-way. Cases that do not snap first start their tween from whatever value the
 * Animatable already holds.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import app.render.w_2
import kotlinx.coroutines.delay

/**
 * Plays one of several preset animations on [animatable], chosen by [caseIndex].
 */
class ButtonAnimator(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val caseIndex: Int
) {
    /**
     * The call takes as long as the whole script: about 2 s for case 1 (250 + 1500 + 250 ms) and
     * 900 ms for the fallback branch.
     */
    suspend fun play() {
        when (caseIndex) {
            0 -> {
                animatable.animateTo(
                    1f,
                    tween(250, easing = FocusComposables.EASE_OUT)
                )
            }

            // This case shows and then hides: it rises to 1f, holds for 1.5 s, then falls back to
            // 0f.
            1 -> {
                animatable.animateTo(
                    1f,
                    tween(250, easing = FocusComposables.EASE_OUT)
                )
                delay(1500)
                animatable.animateTo(
                    0f,
                    tween(250, easing = FocusComposables.EASE_IN)
                )
            }

            2 -> {
                animatable.animateTo(
                    1f,
                    tween(1200, easing = w_2.a)
                )
            }

            3 -> {
                animatable.animateTo(
                    1f,
                    tween(3000, easing = w_2.c)
                )
            }

            // This case jumps to 0f with no animation. TimerTouchListener plays it on release to
            // reset the press animation.
            4 -> {
                animatable.snapTo(0f)
            }

            5 -> {
                // CubicBezierEasing(0, 0, 0.58, 1) is the standard ease-out curve, written here as
                // an inline literal.
                animatable.animateTo(
                    1f,
                    tween(1200, easing = CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f))
                )
            }

            6 -> {
                // Snapping first means the 600 ms run always starts from 0f, unlike case 3, which
                // continues from the current value.
                animatable.snapTo(0f)
                animatable.animateTo(1f, tween(600, easing = w_2.c))
            }

            // This case is a delayed pulse: reset to 0f, wait 550 ms, rise in 50 ms, hold 70 ms,
            // then spring back. A damping ratio of 0.48 is below 1, so the spring overshoots past
            // 0f and oscillates before it settles.
            7 -> {
                animatable.snapTo(0f)
                delay(550)
                animatable.animateTo(1f, tween(50, easing = w_2.a))
                delay(70)
                animatable.animateTo(
                    0f,
                    spring(
                        dampingRatio = 0.48f,
                        stiffness = ReleaseStiffness
                    )
                )
            }

            8 -> {
                animatable.animateTo(
                    1f,
                    tween(400, easing = w_2.a)
                )
            }

            9 -> {
                // The target is only 0.7f, and tween uses its default easing over 500 ms. Case 10
                // snaps to this same 0.7f before dropping.
                animatable.animateTo(
                    0.7f,
                    tween(500)
                )
            }

            10 -> {
                animatable.snapTo(0.7f)
                animatable.animateTo(
                    0f,
                    tween(150)
                )
            }

            11 -> {
                animatable.animateTo(
                    1f,
                    tween(900, easing = w_2.a)
                )
            }

            12 -> {
                animatable.animateTo(
                    1f,
                    tween(380, easing = EaseOut)
                )
            }

            else -> {
                // Any other index, including negative ones, waits 450 ms and then fades to 0f over
                // 450 ms.
                delay(450)
                animatable.animateTo(
                    0f,
                    tween(450, easing = EaseOut)
                )
            }
        }
    }

}
