/*
 * Restart lambda that redraws OutfitScreenKt.outfitScreen with a profile payload, a map, two
 * lists, an outfit, a flag, a count and eight callbacks, all captured at construction. It ignores
 * the int argument and always passes the fixed mask 4105 through updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.Outfit;
import app.model.ProfilePayload;
import java.util.List;
import java.util.Map;

public final class ListContentAction implements Function2 {
    public final ProfilePayload request;
    public final Map extras;
    public final List entries;
    public final Outfit header;
    /**
     * Declared as Object although the constructor only stores a List here. invoke casts it back to
     * List, so any other type would fail there.
     */
    public final Object selection;
    public final boolean enabled;
    public final Integer count;
    public final Function1 onSelectItem;
    public final Function1 onSelectSlot;
    public final Function1 onSelectStyle;
    public final Function1 onSelectStat;
    public final Function0 onBack;
    public final Function0 onUpgrade;
    public final Function0 onDone;
    public final Function0 onReset;

    /**
     * Arguments map to fields in order. The four Function1 values become onSelectItem,
     * onSelectSlot, onSelectStyle and onSelectStat, and the four Function0 values become onBack,
     * onUpgrade, onDone and onReset.
     */
    public ListContentAction(ProfilePayload profilePayload, Map map, List list, Outfit outfit, List list2, boolean z, Integer num, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, int i) {
        this.request = profilePayload;
        this.extras = map;
        this.entries = list;
        this.header = outfit;
        this.selection = list2;
        this.enabled = z;
        this.count = num;
        this.onSelectItem = function1;
        this.onSelectSlot = function12;
        this.onSelectStyle = function13;
        this.onSelectStat = function14;
        this.onBack = actionCallback;
        this.onUpgrade = actionCallback2;
        this.onDone = actionCallback3;
        this.onReset = actionCallback4;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is a constant, so how this call is composed does not depend on how the lambda
        // was first invoked.
        OutfitScreenKt.outfitScreen(this.request, this.extras, this.entries, this.header, (List) this.selection, this.enabled, this.count, this.onSelectItem, this.onSelectSlot, this.onSelectStyle, this.onSelectStat, this.onBack, this.onUpgrade, this.onDone, this.onReset, composer, ComposerUtils.updateChangedFlags(4105));
        return Unit.INSTANCE;
    }
}
