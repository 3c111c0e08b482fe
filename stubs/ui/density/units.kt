// Renamed androidx.compose.ui.unit types (as f5: c_2 = Density, m_2 = LayoutDirection, o_2 = TextUnit): typealiases and the TextUnit raw bits.
package ui.density

typealias c_2 = androidx.compose.ui.unit.Density

typealias m_2 = androidx.compose.ui.unit.LayoutDirection

typealias o_2 = androidx.compose.ui.unit.TextUnit

/** TextUnit's raw bits. */
val androidx.compose.ui.unit.TextUnit.a: Long get() = t4.rawTextUnit(this)
