// Renamed androidx.compose.foundation.lazy.LazyItemScope (lists.LazyItemArea; u1.c_2 is the same type): joined to the real type; animateItem(modifier, fadeIn, placement, fadeOut) hands on to the real Modifier.animateItem through u1's `a`.
package lists

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import u1.a

typealias LazyItemArea = LazyItemScope

/** LazyItemScope.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec). */
fun LazyItemScope.animateItem(
    modifier: Modifier, fadeInSpec: FiniteAnimationSpec<*>?, placementSpec: FiniteAnimationSpec<*>?, fadeOutSpec: FiniteAnimationSpec<*>?,
): Modifier = a(modifier, fadeInSpec, placementSpec, fadeOutSpec)
