/*
 * Holds the inputs for a composable call, with the variant fixed by the constructor: the
 * SoundLayer overload sets 0 and the ComposableLambda overload sets 1. The two overloads take fps,
 * ammo and modifier in different parameter orders but fill the same fields. $renderable is typed
 * Object so it can hold either kind. Variant 1 forwards to PixelRotatedIcon.
 */
package app.scene;

import app.audio.SoundLayer;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class CharacterPaintAction implements Function2 {

    public final int variant;
    public final float $fps;
    public final float $ammo;
    /**
     * Cast back to SoundLayer in variant 0 and to ComposableLambda otherwise; a type that does not
     * match the variant would throw ClassCastException.
     */
    public final Object $renderable;
    public final Modifier $modifier;

    /**
     * The trailing int is not stored; overload choice rests on the SoundLayer versus
     * ComposableLambda parameter type.
     */
    public CharacterPaintAction(float fps, float ammo, SoundLayer renderable, Modifier modifier, int vararg) {
        this.variant          = 0;
        this.$fps             = fps;
        this.$ammo            = ammo;
        this.$renderable      = renderable;
        this.$modifier        = modifier;
    }

    public CharacterPaintAction(float fps, Modifier modifier, float ammo, ComposableLambda renderable, int vararg) {
        this.variant          = 1;
        this.$fps             = fps;
        this.$modifier        = modifier;
        this.$ammo            = ammo;
        this.$renderable      = renderable;
    }

    @Override
    public final Object invoke(Object args0, Object args1) {
        switch (this.variant) {
            case 0:
                SoundLayer soundLayer = (SoundLayer) this.$renderable;
                Composer composer = (Composer) args0;
                int i = ComposerUtils.updateChangedFlags(1);
                // Left out: SceneOverlay.paintOverlay are not identifiable (see README)
//                SceneOverlay.paintOverlay(this.$fps, this.$ammo, soundLayer, this.$modifier, composer, i);
                break;
            default:
                ComposableLambda composableLambda = (ComposableLambda) this.$renderable;
                Composer composer2 = (Composer) args0;
                // Variant 1 derives its flags from the fixed constant 3457 rather than from a
                // stored mask, and ignores args1.
                int i2 = ComposerUtils.updateChangedFlags(3457);
                PixelComponentsKt.PixelRotatedIcon(this.$fps, this.$modifier, this.$ammo, composableLambda, composer2, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
