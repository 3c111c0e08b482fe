/*
 * Keeps a composable animated value. Method c remembers an override state, a b_2 animatable, a
 * channel and two effects across recompositions. It also keeps the spec and a listener in states.
 * It returns the override value when set, otherwise animatable.c. Methods a and b wrap a float
 * target and delegate to c with a fixed converter. Method b also swaps the shared default spec for
 * one with a 0.01f threshold.
 */
package k1

import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2
import app.closures.j2_2
import r2.Q
import r2.m0
import r2.c0
import r2.q
import r2.g
import r2.d
import r2.i
import r2.a
import r2.l
import r2.A
import r2.k
import r2.getValue
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

abstract class d_2 {

    companion object {

        // Shared default spec; callers passing it get a spec with a 0.01f threshold instead.
        @JvmField
        val a: p0_2 = c_2.o(0.0f, 0.0f, null, 7)

        init {
            r1_2.a
            c_2.o(0.0f, 0.0f, f5.f_2(0.4f), 3)
            java.lang.Float.floatToRawIntBits(1.0f)
            java.lang.Float.floatToRawIntBits(1.0f)
            java.lang.Float.floatToRawIntBits(1.0f)
            java.lang.Float.floatToRawIntBits(1.0f)
        }

        @JvmStatic
        fun a(value: Float, spec: i1_2, label: String?, composer: r2.e0_2): j2_2 {
            // Passes defaults 8, which sets the bit c checks to drop its threshold, so no
            // visibility threshold is applied on this path.
            return c(f5.f_2(value), c_2.l, spec, null, label, composer, 24960, 8)
        }

        @JvmStatic
        fun b(value: Float, spec: x_2, label: String?, composer: r2.e0_2, changed: Int): j2_2 {
            var animationSpec = spec
            // An identity check: only the exact shared instance is replaced. An equal but distinct
            // spec goes through unchanged.
            if (animationSpec === a) {
                composer.c0(1144115775)
                val thresholdChanged = composer.d(0.01f)
                var cached = composer.Q()
                if (thresholdChanged || cached === r2.j.a) {
                    // Rebuilt only on first composition or when composer.d reports the 0.01f
                    // argument changed, so later recompositions reuse the same spec object.
                    cached = c_2.o(0.0f, 0.0f, 0.01f, 3)
                    composer.m0(cached)
                }
                animationSpec = cached as p0_2
                composer.q(false)
            } else {
                composer.c0(1144225701)
                composer.q(false)
            }
            return c(value, c_2.j_2, animationSpec, null, label, composer, (changed shl 3) and 0xe000, 0)
        }

        @JvmStatic
        fun c(
            targetValue: Comparable<*>,
            converter: TwoWayConverter<Any?, AnimationVector>,
            spec: i_2,
            threshold: Float?,
            label: String?,
            composer: r2.e0_2,
            changed: Int,
            defaults: Int,
        ): j2_2 {
            var visibilityThreshold = threshold
            // Bit 8 of defaults means the threshold argument was not supplied, so it is treated as
            // null even if a value was passed.
            if ((defaults and 8) != 0) {
                visibilityThreshold = null
            }
            val empty = r2.j.a
            // Each remembered slot is read with Q and filled with m0 when Q returns the empty
            // sentinel r2.j.a. The Q calls carry no key, so their order must stay fixed between
            // compositions.
            var cachedOverride = composer.Q()
            if (cachedOverride === empty) {
                cachedOverride = r2.p_2.A(null)
                composer.m0(cachedOverride)
            }
            val overrideState: j2_2 = cachedOverride as r2.u0<Any?>
            var cachedAnimatable = composer.Q()
            if (cachedAnimatable === empty) {
                // Created once from the first target. Later target changes reach it through the
                // channel, not by rebuilding.
                cachedAnimatable = b_2(targetValue, converter, visibilityThreshold)
                composer.m0(cachedAnimatable)
            }
            val animatable = cachedAnimatable as b_2
            val listenerState: r2.u0<Any?> = r2.p_2.J(null, composer)
            var animationSpec = spec
            // Apply the visibility threshold to a spring spec that does not carry it yet.
            if (visibilityThreshold != null && animationSpec is p0_2) {
                // For example, a spring with threshold 0.5 and a requested 0.01 becomes a new p0_2
                // with the same damping and stiffness and threshold 0.01. A matching threshold
                // keeps the original instance.
                if (animationSpec.c != visibilityThreshold) {
                    val dampingRatio = animationSpec.a
                    val stiffness = animationSpec.b
                    animationSpec = p0_2(dampingRatio, stiffness, visibilityThreshold)
                }
            }
            val specState: r2.u0<Any?> = r2.p_2.J(animationSpec, composer)
            var cachedChannel = composer.Q()
            if (cachedChannel === empty) {
                cachedChannel = o0_2.a(-1, null, null, 6)
                composer.m0(cachedChannel)
            }
            val channel = cachedChannel as ah.m_2
            // The side effect is rebuilt whenever the channel or the target changes, so each new
            // target produces a fresh effect for r2.p_2.k.
            val targetChanged = composer.i(channel) or composer.i(targetValue)
            var cachedSideEffect = composer.Q()
            if (targetChanged || cachedSideEffect === empty) {
                cachedSideEffect = a0.a_2(channel, 15, targetValue)
                composer.m0(cachedSideEffect)
            }
            r2.p_2.k(cachedSideEffect as td.a_2, composer)
            // The effect is keyed on the state holders, not their contents, so a spec change
            // updates specState without recreating the effect.
            val effectChanged = composer.i(channel) or composer.i(animatable) or
                composer.g(specState) or composer.g(listenerState)
            var cachedEffect = composer.Q()
            if (effectChanged || cachedEffect === empty) {
                val effect = ja.c1_2(channel, animatable, specState, listenerState, null)
                composer.m0(effect)
                cachedEffect = effect
            }
            r2.p_2.i(channel, composer, cachedEffect as td.n_2)
            // A null override falls back to the animatable's current value.
            val value = overrideState.getValue() as j2_2?
            return value ?: animatable.c
        }
    }
}
