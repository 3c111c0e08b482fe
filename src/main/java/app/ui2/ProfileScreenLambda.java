/*
 * Adapts OutfitScreenKt.OutfitScreen to a two-argument composable lambda. It holds all fourteen
 * screen inputs and replays them in constructor order, with the Composer taken from the first
 * argument; the second argument is not read.
 */
package app.ui2;

import java.util.Map;
import java.util.Set;
import app.model.InventoryItem;
import app.model.Outfit;
import app.model.ProfilePayload;

public final class ProfileScreenLambda implements kotlin.jvm.functions.Function2 {

    public final InventoryItem state;
    public final String title;
    public final int index;
    public final ProfilePayload profile;
    public final Map property;
    public final Outfit theme;
    public final Set layout;
    public final boolean value6;
    public final kotlin.jvm.functions.Function0 callback;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 callback6;
    /**
     * This is the only Function1 among the callbacks, and it sits fourth of the six in both the
     * constructor and the OutfitScreen call.
     */
    public final kotlin.jvm.functions.Function1 Any;
    public final kotlin.jvm.functions.Function0 onClick8;
    public final kotlin.jvm.functions.Function0 callback14;

    /**
     * Parameter positions must stay aligned with OutfitScreen. The compiler treats the five
     * Function0 callbacks as interchangeable, so swapping two of them compiles and wires a click
     * to the wrong action.
     */
    public ProfileScreenLambda(InventoryItem focusOutfitState, String text2, int index, ProfilePayload profile,
                               Map property, Outfit theme, Set layout,
                               boolean boolVal, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 callback6, kotlin.jvm.functions.Function1 intUnitFunction,
            kotlin.jvm.functions.Function0 onClick8, kotlin.jvm.functions.Function0 callback14, int flag) {
        this.state = focusOutfitState;
        this.title = text2;
        this.index = index;
        this.profile = profile;
        this.property = property;
        this.theme = theme;
        this.layout = layout;
        this.value6 = boolVal;
        this.callback = callback;
        this.onClick = onClick;
        this.callback6 = callback6;
        this.Any = intUnitFunction;
        this.onClick8 = onClick8;
        this.callback14 = callback14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        OutfitScreenKt.OutfitScreen(this.state, this.title, this.index, this.profile, this.property, this.theme, this.layout, this.value6,
                this.callback, this.onClick, this.callback6, this.Any, this.onClick8, this.callback14, composer, r2.p_2.M(906235905));
        return ed.h0_2.a;
    }
}
