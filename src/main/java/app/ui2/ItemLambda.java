/*
 * Function2 that replays a stored set of arguments into FocusOverlayKt.drawFocusCard whenever it
 * is invoked with a composer. The changed Integer is unboxed but otherwise unused. The flag values
 * sent along come only from the stored flags and mask.
 */
package app.ui2;

import app.model.LevelInfo;
import app.model.Outfit;
import app.model.ProfilePayload;
import java.util.List;

public final class ItemLambda implements kotlin.jvm.functions.Function2 {
    public final ProfilePayload palette;
    public final Outfit typography;
    /**
     * Declared as Object but only ever assigned the List from the constructor, which invoke casts
     * back to List.
     */
    public final Object items;
    public final LevelInfo shape;
    public final androidx.compose.ui.Modifier modifier;
    public final int selected;
    public final FocusHeaderState rowState;
    public final float elevation;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final int flags;
    public final int mask;

    public ItemLambda(ProfilePayload palette, Outfit typography, List items, LevelInfo shape, androidx.compose.ui.Modifier modifier, int i, FocusHeaderState rowState, float elevation, kotlin.jvm.functions.Function0 onSelect, int flags, int mask) {
        this.palette = palette;
        this.typography = typography;
        this.items = items;
        this.shape = shape;
        this.modifier = modifier;
        this.selected = i;
        this.rowState = rowState;
        this.elevation = elevation;
        this.onSelect = onSelect;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) stateParam).intValue();
        // The lowest bit is set before the r2.p_2.M call: flags 4 becomes 5, and flags 5 stays 5.
        // mask goes through unchanged as the last argument.
        int i = r2.p_2.M(this.flags | 1);
        FocusOverlayKt.drawFocusCard(this.palette, this.typography, (List) this.items, this.shape, this.modifier, this.selected, this.rowState, this.elevation, this.onSelect, composer, i, this.mask);
        return ed.h0_2.a;
    }
}
