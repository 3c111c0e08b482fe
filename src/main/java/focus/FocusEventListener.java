package focus;

/**
 * Called with a FocusState each time a focus request arrives.
 */
public interface FocusEventListener extends androidx.compose.ui.node.DelegatableNode {
    void onFocusRequest(androidx.compose.ui.focus.FocusState evt);
}
