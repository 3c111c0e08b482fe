package app.scene;

/**
 * Re-invokes PixelTextButton with every captured argument in the original order. changedFlags gets
 * its low bit forced on, and defaultFlags is passed unchanged.
 */
public final class ComposableTextWrapper implements td.n_2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;

    public final float fraction;

    public final int changedFlags;

    public final long color;

    public final long secondaryColor;

    public final td.a_2 onClick;

    public final int defaultFlags;

    public ComposableTextWrapper(String text, td.a_2 onClick, androidx.compose.ui.Modifier modifier, long color, boolean enabled, float fraction, long secondaryColor, int changedFlags, int defaultFlags) {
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
        r2.e0_2 composer = (r2.e0_2) obj;
        ((Integer) obj2).intValue();
        PixelComponentsKt.PixelTextButton(this.text, this.onClick, this.modifier, this.color, this.enabled, this.fraction, this.secondaryColor, composer, r2.p_2.M(this.changedFlags | 1), this.defaultFlags);
        return ed.h0_2.a;
    }
}
