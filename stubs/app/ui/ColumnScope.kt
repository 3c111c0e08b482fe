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
    fadeInSpec: FiniteAnimationSpec<Float>?,
    placementSpec: FiniteAnimationSpec<IntOffset>?,
    fadeOutSpec: FiniteAnimationSpec<Float>?,
): Modifier = with(this) { modifier.animateItem(fadeInSpec, placementSpec, fadeOutSpec) }
