// Renamed androidx.compose.foundation.contextmenu names (ContextMenuScope as ItemListRenderer, ContextMenuColors as ItemEntry; both internal in foundation, so Kotlin sees them through their public supertype Any): render is the scope's Content(colors).
package app.items

import androidx.compose.runtime.Composer

/** ContextMenuScope, seen through its public supertype Any (the class is internal). */
typealias ItemListRenderer = Any

/** ContextMenuColors, seen through its public supertype Any (the class is internal). */
typealias ItemEntry = Any

/** ContextMenuScope.Content(colors) with the caller's composer and changed bits. */
fun ItemListRenderer.render(colors: ItemEntry, composer: Composer, changed: Int) =
    ContextMenuContent.render(this, colors, composer, changed)
