// Renamed androidx.compose.ui.graphics.Color's constructor (app.graphics.TimestampHolder(packed), as LazyFactory 1 boxes the packed value Easing.fromInt gives): hands on to the real Color.
package app.graphics

import androidx.compose.ui.graphics.Color

/** Color(value), from the packed value of Easing.fromInt. */
fun TimestampHolder(packed: Long): Color = Color(packed.toULong())
