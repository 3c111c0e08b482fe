/*
 * Supplies what the content needs from its surroundings: a TextContextMenuData holder and, for a
 * target, its bounds as a Rect and its offset packed into a long.
 */
package app.ui.composeui;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;

import androidx.compose.ui.layout.LayoutCoordinates;

public interface ComposeContext {
    TextContextMenuData getStateHolder();

    Rect getLayoutNode(LayoutCoordinates target);

    long getOffset(LayoutCoordinates target);
}
