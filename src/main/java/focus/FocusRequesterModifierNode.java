package focus;

public final class FocusRequesterModifierNode extends androidx.compose.ui.Modifier.Node implements FocusRequesterHolder {
    public FocusRequester focusRequester;

    @Override
    public void onAttach() {
        // onAttach adds this node to the requester's list and onDetach removes it.
        focusRequester.requesters.add(this);
    }

    @Override
    public void onDetach() {
        focusRequester.requesters.remove(this);
    }
}
