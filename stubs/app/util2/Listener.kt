// Renamed androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (app.util2.Listener; its bound reference addFilter was merged into ReceiverDispatch case 12): joined to the real class; registry is its private filters list, read from the real object.
package app.util2

import androidx.collection.MutableObjectList
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope

typealias Listener = TextContextMenuBuilderScope

/** filters (private): the component filters the built menu data applies; addFilter appends to it. */
@Suppress("UNCHECKED_CAST")
val TextContextMenuBuilderScope.registry: MutableObjectList<Any?>
    get() = TextContextMenuBuilderScope::class.java.getDeclaredField("filters")
        .also { it.isAccessible = true }.get(this) as MutableObjectList<Any?>
