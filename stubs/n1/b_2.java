// Renamed androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt (n1.b_2; a.p is ContextMenuItem with the default modifier, the dispatch receiver taking changed slot 0): hands on to the real composable with the caller's composer.
package n1;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /**
     * ContextMenuItem(label, enabled, colors, Modifier, leadingIcon, onClick). The caller's changed
     * bits are laid out with this receiver in slot 0 (label 1, enabled 2, colors 3); they are moved
     * down one slot to the real function's layout (label 0, enabled 1, colors 2).
     */
    public void p(String label, boolean enabled, ContextMenuColors colors, Function3 leadingIcon,
                  Function0 onClick, Composer composer, int changed) {
        int moved = ((changed >>> 3) & 0x3fe) | (changed & 1);
        ContextMenuUi_androidKt.ContextMenuItem(label, enabled, colors, Modifier.Companion,
            (Function3<? super androidx.compose.ui.graphics.Color, ? super Composer, ? super Integer, Unit>) leadingIcon,
            (Function0<Unit>) onClick, composer, moved, 0);
    }
}
