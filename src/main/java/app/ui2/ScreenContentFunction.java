/*
 * Restart lambda for GachaUiKt.gachaScreen: it captures a profile payload, a map, an outfit, a
 * list, a focus phase, a roll result, an extract quota and five callbacks, and invoke replays
 * gachaScreen with them on the given composer. The last constructor argument is not stored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.buddy.FocusPhase;
import app.model.GachaExtractQuota;
import app.model.Outfit;
import app.model.ProfilePayload;
import app.model.RollSingleResult;
import kotlin.Unit;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final ProfilePayload state;

    public final Map params;

    public final Outfit cache;

    /**
     * Held as Object and cast back to List in invoke, the only place it is read.
     */
    public final Object items;

    public final FocusPhase navigator;

    public final RollSingleResult scope;

    public final GachaExtractQuota loader;

    public final Function1 onSelect;

    public final Function1 onLongPress;

    public final Function1 onDismiss;

    public final Function0 onOpen;

    public final Function0 onClose;

    public ScreenContentFunction(ProfilePayload profilePayload, Map map, Outfit outfit, List list, FocusPhase companion, RollSingleResult rollResultVM, GachaExtractQuota gachaViewModel, Function1 function1, Function1 function12, Function1 function13, Function0 thunk, Function0 thunk2, int i) {
        this.state = profilePayload;
        this.params = map;
        this.cache = outfit;
        this.items = list;
        this.navigator = companion;
        this.scope = rollResultVM;
        this.loader = gachaViewModel;
        this.onSelect = function1;
        this.onLongPress = function12;
        this.onDismiss = function13;
        this.onOpen = thunk;
        this.onClose = thunk2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // A fixed flag word is used instead of one captured at construction, so every replay
        // passes the same value however the first call was made.
        int changed = ComposerUtils.updateChangedFlags(521);
        GachaUiKt.gachaScreen(this.state, this.params, this.cache, (List) this.items, this.navigator, this.scope, this.loader, this.onSelect, this.onLongPress, this.onDismiss, this.onOpen, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
