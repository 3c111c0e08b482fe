/*
 * Captures the arguments of one PixelDialogFrame call so Compose can rerun it as a two-argument
 * function of a Composer and an Integer; invoke forwards the stored fields unchanged apart from
 * the flags.
 */
package app.scene;

public final class ComposableFunctionWrapper implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposableFunctionWrapper(androidx.compose.ui.Modifier modifier, float size, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.size = size;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast and unboxed but its value is discarded; a null or
        // non-Integer argument throws.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags has bit 1 set before it goes through r2.p_2.M, while defaultFlags passes as
        // is.
        PixelComponentsKt.PixelDialogFrame(this.modifier, this.size, this.content, composer, r2.p_2.M(this.changedFlags | 1), this.defaultFlags);
        return ed.h0_2.a;
    }
}
