/*
 * Adapts FocusScreenKt.Header to a two-argument composable lambda. invoke takes the Composer from
 * its first argument, does not read the second, and passes the three strings, two flags and
 * modifier through unchanged.
 */
package app.ui2;

public final class HeaderLambda implements kotlin.jvm.functions.Function2 {

    public final String text;
    public final String text2;
    public final String number7;
    public final boolean boolVal;
    public final boolean value6;
    public final androidx.compose.ui.Modifier Modifier;

    public HeaderLambda(String item, String itemArg, String numberArg, boolean boolVal,
                        boolean boolVal5,
                        androidx.compose.ui.Modifier modifier2Ref, int intBlk) {
        this.text = item;
        this.text2 = itemArg;
        this.number7 = numberArg;
        this.boolVal = boolVal;
        this.value6 = boolVal5;
        this.Modifier = modifier2Ref;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The last argument is always r2.p_2.M(1), whatever the caller passes as the second
        // argument.
        FocusScreenKt.Header(this.text, this.text2, this.number7, this.boolVal, this.value6, this.Modifier, composer, r2.p_2.M(1));
        return ed.h0_2.a;
    }
}
