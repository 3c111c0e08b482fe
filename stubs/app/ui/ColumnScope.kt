// Renamed androidx.compose.foundation.lazy.LazyItemScope (app.ui.ColumnScope): joined to the real interface; animateItem with the modifier as first argument (its JVM form) hands on to the real member.
package app.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

typealias ColumnScope = LazyItemScope

/** LazyItemScope.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec) */
fun LazyItemScope.animateItem(
    modifier: Modifier,
    fadeInSpec: FiniteAnimationSpec<*>?,
    placementSpec: FiniteAnimationSpec<*>?,
    fadeOutSpec: FiniteAnimationSpec<*>?,
): Modifier = with(this) {
    // The lowered callers hand tween specs built untyped (k1.c_2.p); the spec itself doesn't depend on the type.
    @Suppress("UNCHECKED_CAST")
    modifier.animateItem(
        fadeInSpec as FiniteAnimationSpec<Float>?,
        placementSpec as FiniteAnimationSpec<IntOffset>?,
        fadeOutSpec as FiniteAnimationSpec<Float>?,
    )
}
