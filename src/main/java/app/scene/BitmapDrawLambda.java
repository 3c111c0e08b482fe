/*
 * Holds every argument of one SceneOverlay.BitmapSprite call so that the call can be repeated
 * later with a composer supplied at that time. The constructor fixes all fields, and invoke passes
 * them back in the same order. Only changed is adjusted on the way; changed1 passes through
 * unchanged.
 */
package app.scene;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BitmapDrawLambda implements Function2 {
    public final Bitmap bitmap;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final boolean flipped;
    public final Function0 onDraw;
    public final int changed;
    public final int changed1;

    public BitmapDrawLambda(Bitmap bitmap, float x, float y, float width, float height, float scaleX, float scaleY, float rotation, boolean flipped, Function0 onDraw, int changed, int changed1) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.flipped = flipped;
        this.onDraw = onDraw;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The first argument must be a Composer. The second is only cast to Integer and checked
        // with getClass, so a non-Integer or null throws before BitmapSprite runs; its value is
        // otherwise ignored.
        androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj1 );
        ( ( Integer ) obj2 ).getClass();
        // changed gets its lowest bit set before going through r2.p_2.M.
        SceneOverlay.BitmapSprite(this.bitmap, this.x, this.y, this.width, this.height, this.scaleX, this.scaleY, this.rotation, this.flipped, this.onDraw, composer, r2.p_2.M(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
