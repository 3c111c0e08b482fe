/*
 * Function2 for the bolt icon: invoke unboxes the changed Integer, which throws if it is null, and
 * otherwise ignores it. It then calls FocusOverlayKt.drawBoltIcon with the stored scale and
 * duration, the composer and r2.p_2.M(55).
 */
package app.ui2;

public final class FloatLambda implements kotlin.jvm.functions.Function2 {
    public final float scale;
    public final long duration;

    public FloatLambda(float scale, int i, long duration) {
        this.scale = scale;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) stateParam).intValue();
        int i = r2.p_2.M(55);
        FocusOverlayKt.drawBoltIcon(this.scale, this.duration, composer, i);
        return ed.h0_2.a;
    }
}
