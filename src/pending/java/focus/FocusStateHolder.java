package focus;

public interface FocusStateHolder {
    boolean isFocused();

    void setFocused(boolean focused);

    /**
     * Enter, exit and key hooks do nothing by default; override only those needed.
     */
    default void onEnter(i5.q_2 state) {
        // do nothing
    }

    default void onExit(i5.q_2 state) {
        // do nothing
    }

    default void onKeyEvent(androidx.compose.ui.geometry.Rect event) {
        // do nothing
    }
}
