// Renamed androidx.compose.ui.draw.DrawResult: joined to the real class.
package app.results

typealias DrawResult = androidx.compose.ui.draw.DrawResult
