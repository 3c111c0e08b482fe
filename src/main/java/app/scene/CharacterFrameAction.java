/*
 * Captures every argument of one PixelButton call plus two change masks, so invoking it with a
 * Composer repeats that call with the same values; args1 is ignored.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class CharacterFrameAction implements Function2 {

    public final Function0 $onClick;
    public final Modifier $modifier;
    public final long $tailLength;
    public final boolean $flipX;
    public final float $flipY;
    public final long $mingramCount;
    public final Shape $frameStyle;
    public final Float $density;
    public final float $thickness;
    public final Function3 $style;
    /**
     * $$changed is the primary mask and gets bit 0 set before use, while $$changed1 is forwarded
     * exactly as stored.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments are kept in PixelButton's parameter order so invoke can pass them straight
     * through.
     */
    public CharacterFrameAction(Function0 onClick, Modifier modifier, long tailLength, boolean flipX, float flipY, long mingramCount, Shape frameStyle, Float density, float thickness, Function3 style, int changed, int changed1) {
        this.$onClick        = onClick;
        this.$modifier       = modifier;
        this.$tailLength     = tailLength;
        this.$flipX          = flipX;
        this.$flipY          = flipY;
        this.$mingramCount   = mingramCount;
        this.$frameStyle     = frameStyle;
        this.$density        = density;
        this.$thickness      = thickness;
        this.$style          = style;
        this.$$changed       = changed;
        this.$$changed1      = changed1;
    }

    @Override
    public final Object invoke(Object args0, Object args1) {
        Composer composer = (Composer) args0;
        // Example: a stored mask of 6 becomes 7 before ComposerUtils.updateChangedFlags derives
        // the flags handed to PixelButton.
        int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        PixelComponentsKt.PixelButton(this.$onClick, this.$modifier, this.$tailLength, this.$flipX, this.$flipY, this.$mingramCount, this.$frameStyle, this.$density, this.$thickness, this.$style, composer, i, this.$$changed1);
        return Unit.INSTANCE;
    }
}
