// Renamed androidx.compose.foundation.text.selection.Selection (app.session.Selection): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.session

typealias Selection = androidx.compose.foundation.text.selection.Selection
