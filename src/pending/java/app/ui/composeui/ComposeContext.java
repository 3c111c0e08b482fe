package app.ui.composeui;

import geometry.Bounds;

import holders.StateHolder;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Provides the state holder, plus bounds and a long offset for a layout target.
 */
public interface ComposeContext {
    StateHolder getStateHolder();

    Bounds getLayoutNode(LayoutCoordinates target);

    long getOffset(LayoutCoordinates target);
}
