// Renamed androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (app.menu.Host): joined to the real class; items = its private component list, written through its own addComponent.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.menu

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

typealias Host = TextContextMenuBuilderScope

/** The scope's components (private), as the copied builder lambda adds to them. */
class MenuItems(private val scope: TextContextMenuBuilderScope) {
    /** addComponent(component): the item goes to the end of the menu being built. */
    fun add(component: TextContextMenuComponent): Boolean {
        scope.addComponent(component)
        return true
    }
}

/** components: the menu's items so far. */
val TextContextMenuBuilderScope.items: MenuItems get() = MenuItems(this)
