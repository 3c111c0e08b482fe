package focus;

public interface FocusTargetNode extends i4.j {
    /**
     * Links a FocusStateHolder to this target node.
     */
    void attachFocusListener(FocusStateHolder node);
}
