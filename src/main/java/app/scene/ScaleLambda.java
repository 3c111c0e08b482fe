/*
 * Replays a PixelComponentsKt.PixelStatusBarEffect call for one scale value with the composer
 * passed to invoke.
 */
package app.scene;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleLambda implements Function2 {
    public final float scale;
    public final int changed;

    /**
     * Takes the flags first and the scale second, the reverse of the field order.
     */
    public ScaleLambda(int i, float f) {
        this.scale = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
        ( ( Integer ) obj2 ).getClass();
        int flags = ( this.changed | 1 );
        PixelComponentsKt.PixelStatusBarEffect(this.scale, composer, r2.p_2.M(flags));
        return Unit.INSTANCE;
    }
}
