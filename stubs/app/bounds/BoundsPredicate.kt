// Renamed androidx.compose.ui.text.TextInclusionStrategy (app.bounds.BoundsPredicate; R8 merged its AnyOverlap, ContainsAll and ContainsCenter lambdas into one class with a mode, 25 being AnyOverlap): joined to the real interface; mode tells which of the three it is.
package app.bounds

import androidx.compose.ui.text.TextInclusionStrategy

typealias BoundsPredicate = TextInclusionStrategy

/** 25 for AnyOverlap, 24 for ContainsAll, 23 for ContainsCenter (R8's tags; the copied check tests 25 alone). */
val TextInclusionStrategy.mode: Int
    get() = when (this) {
        TextInclusionStrategy.AnyOverlap -> 25
        TextInclusionStrategy.ContainsAll -> 24
        else -> 23
    }
