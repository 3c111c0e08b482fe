/*
 * Captures the arguments of a PixelComponentsKt.PixelCard call and replays them when invoked with
 * a composer. The variant chosen at construction selects a switch branch, but both branches make
 * the same call with the same arguments, so every variant behaves alike.
 */
package app.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorBorderLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final float borderWidth;
    public final ColorRole shape;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final int changed1;

    /**
     * The last parameter becomes variant; the rest are stored under their own names, with shape
     * typed as ColorRole.
     */
    public ColorBorderLambda(androidx.compose.ui.Modifier modifier, long color, float borderWidth, ColorRole shape, kotlin.jvm.functions.Function3 content, int changed, int changed1, int i8) {
        this.variant = i8;
        this.modifier = modifier;
        this.color = color;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The first argument must be a Composer and the second a non-null Integer, or the
                // casts throw before PixelCard runs.
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
                ( ( Integer ) obj2 ).getClass();
                // changed has its lowest bit set before passing through r2.p_2.M; changed1 goes
                // through as is.
                PixelComponentsKt.PixelCard(this.modifier, this.color, this.borderWidth, this.shape, this.content, composer, r2.p_2.M(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
                ( ( Integer ) obj2 ).getClass();
                PixelComponentsKt.PixelCard(this.modifier, this.color, this.borderWidth, this.shape, this.content, composer, r2.p_2.M(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
