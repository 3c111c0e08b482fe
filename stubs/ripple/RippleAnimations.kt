// Renamed androidx.compose.material.ripple.RippleKt holder: DefaultTween is its private DefaultTweenSpec (read from the real class).
package ripple

import androidx.compose.animation.core.TweenSpec

object RippleAnimations {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val DefaultTween: TweenSpec<Float> = Class.forName("androidx.compose.material.ripple.RippleKt")
        .getDeclaredField("DefaultTweenSpec").apply { isAccessible = true }.get(null) as TweenSpec<Float>
}
