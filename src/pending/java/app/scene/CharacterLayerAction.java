/*
 * Adapts SceneOverlay.layerOverlay to the two-argument Kotlin function shape. It stores five
 * arguments at construction and forwards them together with the composer supplied on each
 * invocation.
 */
package app.scene;

import app.audio.SoundLayer;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-entry wrapper for SceneOverlay.layerOverlay. The trailing int constructor argument is not
 * stored.
 */
public final class CharacterLayerAction implements Function2 {

    public final float $x;
    public final float $width;
    public final SoundLayer $modifier;
    public final Function2 $content;
    public final boolean $enabled;

    /**
     * Only the first five arguments are kept in fields.
     */
    public CharacterLayerAction(float x, float width, SoundLayer modifier, Function2 content, boolean enabled, int i) {
        this.$x        = x;
        this.$width    = width;
        this.$modifier = modifier;
        this.$content  = content;
        this.$enabled  = enabled;
    }

    @Override
    public final Object invoke(Object args0, Object args1) {
        // Only the first argument is read and args1 is ignored; a non-Composer value throws
        // ClassCastException here.
        Composer composer = (Composer) args0;
        // Always passes changed flag 1, whatever the first call used.
        int i = ComposerUtils.updateChangedFlags(1);
        SceneOverlay.layerOverlay(this.$x, this.$width, this.$modifier, this.$content, this.$enabled, composer, i);
        // Unit is returned because layerOverlay's outcome is not passed back.
        return Unit.INSTANCE;
    }
}
