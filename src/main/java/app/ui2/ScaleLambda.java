/*
 * Composes OutfitScreenKt.rankInfoSection again with the captured score and modifier, passing
 * flags from r2.p_2.M(1); the second call argument is not read.
 */
package app.ui2;

public final class ScaleLambda implements kotlin.jvm.functions.Function2 {
    public final double score;
    public final androidx.compose.ui.Modifier modifier;

    public ScaleLambda(double score, androidx.compose.ui.Modifier modifier, int changed) {
        this.score = score;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = r2.p_2.M(1);
        OutfitScreenKt.rankInfoSection(score, modifier, composer, flags);
        return ed.h0_2.a;
    }
}
