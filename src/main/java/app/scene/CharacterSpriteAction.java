/*
 * Replays an InfoIcon call with its stored float and long. $pivotX, with bit 0 set, goes through
 * ComposerUtils.updateChangedFlags as the change flags, and $pivotY is passed unchanged as the
 * last argument.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CharacterSpriteAction implements Function2 {

    public final float $startX;
    public final long $lobeSpeed;
    public final int $pivotX;
    public final int $pivotY;

    public CharacterSpriteAction(float startX, long lobeSpeed, int pivotX, int pivotY) {
        this.$startX     = startX;
        this.$lobeSpeed  = lobeSpeed;
        this.$pivotX     = pivotX;
        this.$pivotY     = pivotY;
    }

    @Override
    public final Object invoke(Object args0, Object args1) {
        Composer composer = (Composer) args0;
        int i = ComposerUtils.updateChangedFlags($pivotX | 1);
        PixelInfoKt.InfoIcon(this.$startX, this.$lobeSpeed, composer, i, this.$pivotY);
        return Unit.INSTANCE;
    }
}
