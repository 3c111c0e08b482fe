/*
 * Holds the arguments of one PixelProgressBar call and replays them when Compose invokes it with a
 * Composer and an Integer, setting bit 1 of changedFlags on the way through r2.p_2.M.
 */
package app.scene;

public final class ComposableSpacerWrapper implements kotlin.jvm.functions.Function2 {
    public final float progress;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public final float extent;

    /**
     * The constructor takes extent before changedFlags and modifier, but invoke passes modifier
     * second, so the parameter order differs from the call order.
     */
    public ComposableSpacerWrapper(float progress, float extent, int changedFlags, androidx.compose.ui.Modifier modifier) {
        this.progress = progress;
        this.modifier = modifier;
        this.extent = extent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        PixelComponentsKt.PixelProgressBar(this.progress, this.modifier, this.extent, composer, r2.p_2.M(this.changedFlags | 1));
        return ed.h0_2.a;
    }
}
