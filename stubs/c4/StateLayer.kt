// Renamed material-ripple StateLayer (androidx.compose.material.ripple, internal) as the copied animation lambda k1.f1_2 names it (its animatedAlpha as c): joined to the real class. Coil's AndroidSystemCallbacks, which MemoryTrimCallback once named c4.a0_2, is imported there under that name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package c4

import androidx.compose.animation.core.Animatable

typealias a0_2 = androidx.compose.material.ripple.StateLayer

/** StateLayer.animatedAlpha (private: read through reflection). */
val a0_2.c: Animatable<*, *>
    get() = a0_2::class.java.getDeclaredField("animatedAlpha").also { it.isAccessible = true }.get(this) as Animatable<*, *>
