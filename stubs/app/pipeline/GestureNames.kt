// The o1 (androidx.compose.foundation.gestures) names that app/pipeline/CoroutineBlock.kt imports from its own package: the same things as o1.l2_2, o1.i2_2, o1.r1_2 and o1.s1_2, joined the same way.
package app.pipeline

/** ScrollingLogic (stand-in). */
typealias l2_2 = o1.l2_2

/** ScrollingLogic's NestedScrollScope (stand-in). */
typealias i2_2 = o1.i2_2

/** PressGestureScopeImpl (stand-in). */
typealias r1_2 = o1.r1_2

/** ScrollScope. */
typealias s1_2 = androidx.compose.foundation.gestures.ScrollScope
