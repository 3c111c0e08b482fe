package focus;

/**
 * A focus target node (node kind 1024) that a FocusRequester asks to take focus: requestFocus gets the
 * focus direction and tells whether the node took it.
 */
public interface FocusableNode extends androidx.compose.ui.node.DelegatableNode {
    boolean requestFocus(int focusDirection);
}
