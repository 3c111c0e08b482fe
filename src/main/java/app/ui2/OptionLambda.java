/*
 * Function2 that calls FocusScreenKt.EdgeBadge with the stored enabled, weight and icon modifier.
 * The changed Integer is unboxed but not used.
 */
package app.ui2;

public final class OptionLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final float weight;
    public final androidx.compose.ui.Modifier icon;
    public final int tint;

    public OptionLambda(boolean enabled, float weight, androidx.compose.ui.Modifier icon, int i, int tint) {
        this.enabled = enabled;
        this.weight = weight;
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) stateParam).intValue();
        // The flags are always r2.p_2.M(1), while tint is passed as the separate last argument.
        int i = r2.p_2.M(1);
        FocusScreenKt.EdgeBadge(this.enabled, this.weight, this.icon, composer, i, this.tint);
        return ed.h0_2.a;
    }
}
