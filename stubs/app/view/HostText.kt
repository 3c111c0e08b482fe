// Renamed types of the selection container's context-text pair (SelectionManager.getContextTextAndSelection): app.view.HostView is the AnnotatedString around the selection, app.view.HostState its TextRange; joined to the real ones.
package app.view

typealias HostView = androidx.compose.ui.text.AnnotatedString

typealias HostState = androidx.compose.ui.text.TextRange
