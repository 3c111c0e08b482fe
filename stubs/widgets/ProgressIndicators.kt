// Invented name for androidx.compose.material3.ProgressIndicatorKt in package widgets, the same as widgets.Progress: joined to that holder.
package widgets

typealias ProgressIndicators = Progress
