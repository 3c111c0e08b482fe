package app.lifecycle;

import androidx.compose.runtime.Applier;
import app.state.MapRoot;

public abstract class ListUtils {
    public static final void advanceToPosition(MapRoot mapRoot, Applier stepListener, int i) {
        while (true) {
            int cursor = mapRoot.cursor;
            // Stops when cursor < i < end, or when cursor and i are both 0. Otherwise it advances,
            // notifies on a selected step and commits.
            if ((i <= cursor || i >= mapRoot.end) && (cursor != 0 || i != 0)) {
                mapRoot.advance();
                if (mapRoot.isSelected(mapRoot.cursor)) {
                    stepListener.up();
                }
                mapRoot.commit();
            } else {
                return;
            }
        }
    }
}
