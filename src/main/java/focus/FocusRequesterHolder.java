/*
 * Marker type for the nodes a FocusRequester records; it adds nothing to DelegatableNode.
 */
package focus;

public interface FocusRequesterHolder extends androidx.compose.ui.node.DelegatableNode {
}
