// Renamed androidx.compose.foundation.layout.WindowInsetsHolder (palette.Colors), as its release after a view's insets use reads it: joined to the holder's stand-in s1.h2_2.
package palette

typealias Colors = s1.h2_2
