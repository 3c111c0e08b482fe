// Invented names for androidx.compose.animation.core in package app.render: Animatable joined to the real class (k1.b_2 is the same class without type arguments) and AnimationSpecKt handed on through k1.c_2.
package app.render

typealias Animatable<T, V> = androidx.compose.animation.core.Animatable<T, V>

/** AnimationSpecKt (same mapping as k1.c_2 and animation.AnimationSpecs). */
object AnimationSpecs {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing?): androidx.compose.animation.core.TweenSpec<Any?> =
        k1.c_2.p(durationMillis, mask, easing)
}
