package app.ui.composeui;

import geometry.Bounds;

import holders.StateHolder;

import layout.LayoutTarget;

/**
 * Provides the state holder, plus bounds and a long offset for a layout target.
 */
public interface ComposeContext {
    StateHolder getStateHolder();

    Bounds getLayoutNode(LayoutTarget target);

    long getOffset(LayoutTarget target);
}
