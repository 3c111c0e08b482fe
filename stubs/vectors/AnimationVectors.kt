// Renamed androidx.compose.animation.core AnimationVector1D (Vector1) and AnimationVector2D (Vector2, its v1/v2 read as x/y) as the app's copy of the VectorConverters' converter lambdas names them: joined to the real classes.
package vectors

import androidx.compose.animation.core.AnimationVector2D

typealias Vector1 = androidx.compose.animation.core.AnimationVector1D

typealias Vector2 = AnimationVector2D

/** AnimationVector2D.v1 */
val AnimationVector2D.x: Float get() = v1

/** AnimationVector2D.v2 */
val AnimationVector2D.y: Float get() = v2
