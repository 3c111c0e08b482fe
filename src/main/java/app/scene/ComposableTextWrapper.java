/*
 * Holds the nine captured arguments of one PixelTextButton call and replays them when Compose
 * invokes it with a Composer and an Integer. The Integer is unboxed and discarded, and
 * changedFlags gets bit 1 set and goes through r2.p_2.M before the call.
 */
package app.scene;

public final class ComposableTextWrapper implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;

    public final float fraction;

    public final int changedFlags;

    /**
     * color and secondaryColor are packed longs passed through untouched; nothing here decodes
     * them.
     */
    public final long color;

    public final long secondaryColor;

    public final kotlin.jvm.functions.Function0 onClick;

    public final int defaultFlags;

    /**
     * Parameters follow the PixelTextButton argument order rather than the field declaration
     * order, so the two long parameters sit fourth and seventh.
     */
    public ComposableTextWrapper(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, long color, boolean enabled, float fraction, long secondaryColor, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.fraction = fraction;
        this.secondaryColor = secondaryColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // onClick is not invoked here; it is only passed along.
        PixelComponentsKt.PixelTextButton(this.text, this.onClick, this.modifier, this.color, this.enabled, this.fraction, this.secondaryColor, composer, r2.p_2.M(this.changedFlags | 1), this.defaultFlags);
        return ed.h0_2.a;
    }
}
