// Renamed androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem (app.editing.LabeledItem; the item whose label the default context-menu dropdown shows): joined to the real class (label).
package app.editing

typealias LabeledItem = androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
