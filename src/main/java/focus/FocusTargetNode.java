/*
 * Delegatable node that takes a FocusStateHolder through attachFocusListener.
 */
package focus;

public interface FocusTargetNode extends androidx.compose.ui.node.DelegatableNode {
    void attachFocusListener(FocusStateHolder node);
}
