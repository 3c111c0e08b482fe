/*
 * Repeats SplashScreenKt.drawTitle with a captured color value and modifier, as a Function2 of a
 * Composer and an Integer flag whose value is ignored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TimedActionLambda implements Function2 {
    public final long colorValue;
    public final Modifier modifier;
    public final int defaultFlags;


    /**
     * changed is ignored. invoke always passes updateChangedFlags(7) and forwards defaultFlags as
     * captured.
     */
    public TimedActionLambda(long colorValue, Modifier modifier, int changed, int defaultFlags) {
        this.colorValue = colorValue;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;

    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        SplashScreenKt.drawTitle(this.colorValue, this.modifier, composer, ComposerUtils.updateChangedFlags(7), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
