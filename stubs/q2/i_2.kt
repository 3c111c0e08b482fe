// Renamed androidx.compose.material3.tokens.MotionTokens (internal object; R8 kept the one easing used, as a): hands on the real token. Its user is material3's indeterminate circular progress rotation keyframes (90° steps over 6000 ms), which R8 merged into ClientSetup.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package q2

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.material3.tokens.MotionTokens

object i_2 {
    /** MotionTokens.EasingEmphasizedDecelerateCubicBezier. */
    @JvmField
    val a: CubicBezierEasing = MotionTokens.EasingEmphasizedDecelerateCubicBezier
}
