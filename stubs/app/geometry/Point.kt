// Renamed androidx.compose.ui.geometry.Offset (app.geometry.Point; the same class as app.geometry.PackedOffset, whose packed it shares): joined to the real value class.
package app.geometry

typealias Point = androidx.compose.ui.geometry.Offset
