// Renamed androidx.compose.foundation.text.HandleState (R8 name app.ui.pixel.c1_2; Kotlin-internal in foundation, public in its bytecode): joined to the real enum.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.pixel

typealias c1_2 = androidx.compose.foundation.text.HandleState
