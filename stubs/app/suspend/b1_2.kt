// Renamed androidx.compose.foundation.text.selection.SelectionManager (R8 name app.suspend.b1_2): joined the same way as its other name m2.b1_2, the stand-in for that foundation-internal class.
package app.suspend

typealias b1_2 = m2.b1_2
