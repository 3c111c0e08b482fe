/*
 * Adapts FocusScreenKt.ProgressButton to a two-argument composable lambda, passing the stored
 * float, the click callback and the modifier along with the Composer from the first argument.
 */
package app.ui2;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {

    public final float off;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier Modifier;

    public SpacerLambda(float offsetVal, kotlin.jvm.functions.Function0 sizeCallback, androidx.compose.ui.Modifier modifier2Ref, int flag) {
        this.off = offsetVal;
        this.onClick = sizeCallback;
        this.Modifier = modifier2Ref;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second lambda argument is not read, and the last argument is always r2.p_2.M(1).
        FocusScreenKt.ProgressButton(this.off, this.onClick, this.Modifier, composer, r2.p_2.M(1));
        return ed.h0_2.a;
    }
}
