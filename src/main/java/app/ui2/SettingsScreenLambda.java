/*
 * Adapts FocusScreenKt.FocusPage to a two-argument composable lambda, storing fourteen inputs and
 * replaying them with the Composer taken from the first argument.
 */
package app.ui2;

import app.buddy.ActiveFocus;
import app.buddy.FocusCoinEvent;
import java.util.List;
import app.model.Outfit;
import app.model.ProfilePayload;

public final class SettingsScreenLambda implements kotlin.jvm.functions.Function2 {

    public final ActiveFocus viewModel;
    public final FocusCoinEvent state;
    public final List items;
    public final ProfilePayload payload;
    public final Outfit theme;
    /**
     * Declared as Object even though the constructor only stores a List here; invoke casts it back
     * to List.
     */
    public final Object selection;
    public final boolean value6;
    public final boolean faultCount;
    public final kotlin.jvm.functions.Function0 callback;
    public final kotlin.jvm.functions.Function0 state120;
    public final kotlin.jvm.functions.Function3 Any;
    public final kotlin.jvm.functions.Function3 onItemClick;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 Function1;

    /**
     * state5th is stored in value6 and the parameter named value6 in faultCount. invoke passes
     * value6 before faultCount, so the constructor order is kept. The three Function0 and two
     * Function3 callbacks are interchangeable to the compiler, so their positions must match
     * FocusPage.
     */
    public SettingsScreenLambda(ActiveFocus focusRef, FocusCoinEvent state, List list, ProfilePayload payload, Outfit theme,
                                List stringList,
                                boolean state5th,
                                boolean value6, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 callback4, kotlin.jvm.functions.Function3 callback5, kotlin.jvm.functions.Function3 item6,
                                kotlin.jvm.functions.Function1 callback7, kotlin.jvm.functions.Function0 item8, int intFlag) {
        this.viewModel = focusRef;
        this.state = state;
        this.items = list;
        this.payload = payload;
        this.theme = theme;
        this.selection = stringList;
        this.value6 = state5th;
        this.faultCount = value6;
        this.callback = callback;
        this.state120 = callback4;
        this.Any = callback5;
        this.onItemClick = item6;
        this.onClick = callback7;
        this.Function1 = item8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        FocusScreenKt.FocusPage(this.viewModel, this.state, this.items, this.payload, this.theme,
                (List) this.selection, this.value6, this.faultCount, this.callback, this.state120, this.Any, this.onItemClick, this.onClick, this.Function1,
                composer, r2.p_2.M(36865));
        return ed.h0_2.a;
    }
}
