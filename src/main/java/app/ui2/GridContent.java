/*
 * Captures the arguments of OutfitScreenKt.outfitGrid and replays them whenever it is invoked with
 * a Composer. The second invoke argument is not read. The stored $deleteConfirm$delegate is forced
 * odd before it goes through r2.p_2.M. $isMember$delegate is passed last without change.
 */
package app.ui2;

import app.model.Outfit;
import app.model.ProfilePayload;
import java.util.List;
import java.util.Map;

public final class GridContent
implements kotlin.jvm.functions.Function2 {
    public final ProfilePayload $dirtyTick;
    public final Map $buddyEntries;
    public final Outfit $state;
    public final Object $supportEmail;
    public final kotlin.jvm.functions.Function1 $phase;
    public final List $supportCopyFailed;
    public final kotlin.jvm.functions.Function2 $component;
    public final int $deleteConfirm$delegate;
    public final int $isMember$delegate;

    public GridContent(ProfilePayload profilePayload, Map map, Outfit outfit, List list, kotlin.jvm.functions.Function1 function1, List list2, kotlin.jvm.functions.Function2 function2, int n, int n2) {
        this.$dirtyTick = profilePayload;
        this.$buddyEntries = map;
        this.$state = outfit;
        // Declared as Object but always holds the List constructor argument; invoke casts it back.
        this.$supportEmail = list;
        this.$phase = function1;
        this.$supportCopyFailed = list2;
        this.$component = function2;
        this.$deleteConfirm$delegate = n;
        this.$isMember$delegate = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
        // OR-ing with 1 sets the low bit. For example 6 becomes 7, while 7 stays 7.
        int $changed = r2.p_2.M(this.$deleteConfirm$delegate | 1);
        OutfitScreenKt.outfitGrid(this.$dirtyTick, this.$buddyEntries, this.$state, (List) this.$supportEmail, this.$phase, this.$supportCopyFailed, this.$component, $composer, $changed, this.$isMember$delegate);
        return ed.h0_2.a;
    }
}
