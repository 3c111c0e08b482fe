// Renamed androidx.collection.MutableLongObjectMap<Selection> (app.collection.ItemCache, the selectable-id to sub-selection map MultiSelectionLayout.createSubSelections fills): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.collection

typealias ItemCache = androidx.collection.MutableLongObjectMap<androidx.compose.foundation.text.selection.Selection>
