package focus;

/**
 * Called with a FocusEventState each time a focus request arrives.
 */
public interface FocusEventListener extends androidx.compose.ui.node.DelegatableNode {
    void onFocusRequest(FocusEventState evt);
}
