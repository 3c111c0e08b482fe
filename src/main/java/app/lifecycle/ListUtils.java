/*
 * Closes enclosing slot-table groups one at a time, calling the applier's up() whenever the closed
 * group is a node. It stops once the target index lies strictly inside the current parent group,
 * or when parent and index are both 0.
 */
package app.lifecycle;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;

public abstract class ListUtils {
    public static final void advanceToPosition(SlotWriter mapRoot, Applier stepListener, int i) {
        while (true) {
            int cursor = mapRoot.getParent();
            if ((i <= cursor || i >= mapRoot.getCurrentGroupEnd()) && (cursor != 0 || i != 0)) {
                mapRoot.skipToGroupEnd();
                if (mapRoot.isNode(mapRoot.getParent())) {
                    stepListener.up();
                }
                mapRoot.endGroup();
            } else {
                return;
            }
        }
    }
}
