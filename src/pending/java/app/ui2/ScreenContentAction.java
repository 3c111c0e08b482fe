package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import java.util.ArrayList;
import java.util.Map;

/**
 * Recomposition lambda that calls resultActions again with the captured arguments. The trailing
 * int constructor argument is not stored.
 */
public final class ScreenContentAction implements Function2 {
    public final ArrayList items;
    public final Map params;
    public final String title;
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    public final ActionCallback onBack;
    public final Function1 onSelect;

    public ScreenContentAction(ArrayList arrayList, Map map, String str, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, Function1 function1, int i) {
        this.items = arrayList;
        this.params = map;
        this.title = str;
        this.onClick = actionCallback;
        this.onLongClick = actionCallback2;
        this.onBack = actionCallback3;
        this.onSelect = function1;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags are always the constant 3073, never a captured value, so every
        // recomposition passes the same bits.
        GachaUiKt.resultActions(this.items, this.params, this.title, this.onClick, this.onLongClick, this.onBack, this.onSelect, composer, ComposerUtils.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
