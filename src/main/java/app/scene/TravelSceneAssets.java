/*
 * Immutable bundle of a background bitmap, a ground bitmap, a sprite list and a sprite strip for
 * one travel scene, with equality and hashing over all four fields.
 */
package app.scene;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class TravelSceneAssets {
    public final Bitmap background;
    public final Bitmap ground;
    public final ArrayList sprites;
    public final Bitmap spriteStrip;

    /**
     * All four arguments must be non-null, because equals and hashCode call methods on each field.
     */
    public TravelSceneAssets(Bitmap background, Bitmap ground, ArrayList sprites, Bitmap spriteStrip) {
        this.background = background;
        this.ground = ground;
        this.sprites = sprites;
        this.spriteStrip = spriteStrip;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TravelSceneAssets) {
                TravelSceneAssets other = (TravelSceneAssets) o;
                // sprites is compared via ArrayList.equals, which checks size and then elements in
                // order.
                if (this.background.equals(other.background) && this.ground.equals(other.ground) && this.sprites.equals(other.sprites) && this.spriteStrip.equals(other.spriteStrip)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is ((background*31 + ground)*31 + sprites)*31 + spriteStrip, following the field
        // order of equals.
        return this.spriteStrip.hashCode() + (this.sprites.hashCode() + ((this.ground.hashCode() + (this.background.hashCode() * 31)) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "TravelSceneAssets(background=" + this.background + ", ground=" + this.ground + ", sprites=" + this.sprites + ", spriteStrip=" + this.spriteStrip + ")";
    }
}
