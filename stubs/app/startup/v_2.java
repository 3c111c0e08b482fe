// Renamed androidx.compose.ui.platform.AndroidComposeView (app.startup.v_2; javac can't read its class file, so it is taken as its Owner interface) as the holder of its private endApplyChangesListeners (u1), read from the real view through reflection.
package app.startup;

import androidx.collection.MutableObjectList;
import androidx.compose.ui.node.Owner;
import java.lang.reflect.Field;

public final class v_2 {
    private v_2() {}

    private static Field listenersField;

    /** AndroidComposeView.endApplyChangesListeners: the callbacks run once the current changes are applied. */
    @SuppressWarnings("unchecked")
    public static MutableObjectList<Object> u1(Owner view) {
        try {
            if (listenersField == null) {
                Field field = Class.forName("androidx.compose.ui.platform.AndroidComposeView").getDeclaredField("endApplyChangesListeners");
                field.setAccessible(true);
                listenersField = field;
            }
            return (MutableObjectList<Object>) listenersField.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AndroidComposeView.endApplyChangesListeners is not readable", e);
        }
    }
}
