// Renamed androidx.compose.foundation.text.TextDragObserver (app.suspend.TaskContext), as the drag detector's block captures it: joined to the real interface.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.suspend

typealias TaskContext = androidx.compose.foundation.text.TextDragObserver
