// Renamed androidx.compose.foundation.contextmenu names (ContextMenuScope as ItemListRenderer, the same thing as canvas.CommandList, its render handing on to canvas.render; ContextMenuColors as ItemEntry): internal to foundation, so the callers see them through their public supertype Any.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.items

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.runtime.Composer
import canvas.render

/** ContextMenuScope, seen through its public supertype Any (the class is internal). */
typealias ItemListRenderer = Any

/** ContextMenuColors, seen through its public supertype Any (the class is internal). */
typealias ItemEntry = Any

/** ContextMenuScope.Content(colors) with the caller's composer and changed bits. */
fun ItemListRenderer.render(colors: ItemEntry, composer: Composer, changed: Int) =
    (this as canvas.CommandList).render(colors as ContextMenuColors, composer, changed)
