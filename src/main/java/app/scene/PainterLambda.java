/*
 * Carries the arguments of a PixelComponentsKt.PixelSwitch call and repeats it when invoked with a
 * composer. modifier, width, enabled, the two offsets and painter are passed in stored order.
 */
package app.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final boolean enabled;
    public final float offsetX;
    public final float offsetY;
    public final androidx.compose.runtime.internal.ComposableLambda painter;
    public final int changed;
    public final int changed1;

    public PainterLambda(androidx.compose.ui.Modifier modifier, float width, boolean enabled, float offsetX, float offsetY, androidx.compose.runtime.internal.ComposableLambda painter, int changed, int changed1) {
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
        // A first argument that is not a Composer, or a second that is null or not an Integer,
        // throws before PixelSwitch runs; the Integer's value is not used.
        androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
        ( ( Integer ) obj2 ).getClass();
        // Only changed is altered, by setting its lowest bit; changed1 passes through.
        PixelComponentsKt.PixelSwitch(this.modifier, this.width, this.enabled, this.offsetX, this.offsetY, this.painter, composer, r2.p_2.M(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
