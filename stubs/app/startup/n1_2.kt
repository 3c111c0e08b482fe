// Renamed androidx.compose.ui.platform.CompositionLocalsKt (as j4.n1_2): h = LocalDensity.
package app.startup

object n1_2 {
    /** LocalDensity. */
    @JvmField val h = j4.n1_2.h
}
