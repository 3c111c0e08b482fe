/*
 * Restart lambda that reruns FocusScreenKt.TimerCardContent with the captured text, hint, error,
 * enabled flag, maxLength, Modifier and KeyboardOptions. It uses the Composer passed to invoke,
 * and the int argument is read but does not affect the call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import app.ui.pixel.KeyboardOptions;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TextFieldContent implements Function2 {
   public final String text;
    public final String hint;
    public final String error;
    public final boolean enabled;
    public final long maxLength;
    public final Modifier style;
    public final KeyboardOptions keyboard;
    /**
     * Changed mask from the first call. invoke sets its low bit and normalizes it with
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument of TimerCardContent, after the changed mask.
     */
    public final int defaults;

    public TextFieldContent(String text, String hint, String error, boolean enabled, long maxLength, Modifier style, KeyboardOptions keyboard, int changed, int defaults) {
        this.text = text;
        this.hint = hint;
        this.error = error;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.style = style;
        this.keyboard = keyboard;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        FocusScreenKt.TimerCardContent(this.text, this.hint, this.error, this.enabled, this.maxLength, this.style, this.keyboard, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
