// Renamed androidx.compose.ui.unit types (Constraints as PackedConstraints, Density as ScreenDensity, LayoutDirection as LayoutDir): typealiases, the packed Constraints value and maxWidth on it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.unit

import androidx.compose.ui.unit.Constraints

typealias PackedConstraints = Constraints

typealias ScreenDensity = androidx.compose.ui.unit.Density

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection

/** Constraints' packed value. */
val Constraints.packed: Long get() = value

/** Constraints.maxWidth on a packed value. */
fun Constraints.Companion.maxWidth(packed: Long): Int = Constraints(packed).maxWidth
