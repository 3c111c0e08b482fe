package app.scene;

import ed.Unit;
import td.Function2;

/**
 * Deferred call of PixelSwitch that replays the captured arguments in the same order.
 */
public final class PainterLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final boolean enabled;
    public final float offsetX;
    public final float offsetY;
    public final c3.f_2 painter;
    public final int changed;
    public final int changed1;

    public PainterLambda(androidx.compose.ui.Modifier modifier, float width, boolean enabled, float offsetX, float offsetY, c3.f_2 painter, int changed, int changed1) {
        this.modifier = modifier;
        this.width = width;
        this.enabled = enabled;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.painter = painter;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The cast on the second argument throws unless it is a non-null Integer.
        r2.e0_2 composer = ( ( r2.e0_2 ) obj1 );
        ( ( Integer ) obj2 ).getClass();
        // Only changed gets its lowest bit set. changed1 passes as is.
        PixelComponentsKt.PixelSwitch(this.modifier, this.width, this.enabled, this.offsetX, this.offsetY, this.painter, composer, r2.p_2.M(this.changed | 1), this.changed1);
        return Unit.a;
    }
}
