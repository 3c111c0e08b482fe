// Renamed androidx.compose.ui.Modifier (and its members Alignment, Alignment.Horizontal, Modifier.Node): joined to the real types.
package i3

typealias o_2 = androidx.compose.ui.Modifier

typealias g_2 = androidx.compose.ui.Alignment

typealias e_2 = androidx.compose.ui.Alignment.Horizontal

typealias n_2 = androidx.compose.ui.Modifier.Node

/** Modifier.then(other), renamed d on the real Modifier. */
fun androidx.compose.ui.Modifier.d(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)
