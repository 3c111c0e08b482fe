/*
 * Restart lambda that reruns GachaUiKt.resultActions with the captured list, map, title, three
 * Function0 callbacks and a Function1. It uses the Composer given at invoke and a fixed changed
 * mask of 3073 passed through updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Map;

public final class ScreenContentAction implements Function2 {
    public final ArrayList items;
    public final Map params;
    public final String title;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onBack;
    public final Function1 onSelect;

    /**
     * The three Function0 arguments map in order to onClick, onLongClick and onBack. The trailing
     * int is not stored.
     */
    public ScreenContentAction(ArrayList arrayList, Map map, String str, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function1 function1, int i) {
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
        // Because the mask is constant, the int argument to invoke has no effect on this call.
        GachaUiKt.resultActions(this.items, this.params, this.title, this.onClick, this.onLongClick, this.onBack, this.onSelect, composer, ComposerUtils.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
