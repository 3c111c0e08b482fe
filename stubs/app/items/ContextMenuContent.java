// Renamed androidx.compose.foundation.contextmenu.ContextMenuScope's Content (internal, public in its bytecode as Content$foundation_release): the call the Kotlin extension ItemListRenderer.render hands on to.
package app.items;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;

public final class ContextMenuContent {
    private ContextMenuContent() {}

    /** scope.Content(colors) with the caller's composer and changed bits; scope is a ContextMenuScope, colors its ContextMenuColors. */
    public static void render(Object scope, Object colors, Composer composer, int changed) {
        ((ContextMenuScope) scope).Content$foundation_release((ContextMenuColors) colors, composer, changed);
    }
}
