/*
 * Read and write access to a focused flag, plus enter, exit and a third hook whose defaults do
 * nothing, so implementers override only what they need.
 */
package focus;

public interface FocusStateHolder {
    boolean isFocused();

    void setFocused(boolean focused);

    default void onEnter(androidx.compose.ui.focus.FocusEnterExitScope state) {
        // do nothing
    }

    default void onExit(androidx.compose.ui.focus.FocusEnterExitScope state) {
        // do nothing
    }

    default void onKeyEvent(androidx.compose.ui.geometry.Rect event) {
        // do nothing
    }
}
