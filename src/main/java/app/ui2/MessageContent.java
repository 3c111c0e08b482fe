/*
 * Composable lambda that draws one title/body pair with a Modifier. Kind 0 calls
 * FocusSummaryKt.StatItem with changed mask 1. Any other kind calls
 * SplashScreenKt.drawPresetCharacter with mask 55. The int argument passed to invoke is read and
 * not used.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class MessageContent implements Function2 {
    public final int kind;
    public final String title;
    public final String body;
    public final Modifier style;

    /**
     * kind takes the last argument, i2. The int before it is not stored.
     */
    public MessageContent(String str, String str2, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.body = str2;
        this.style = modifier2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both branches pass title, body and style in the same order, and the masks go through
        // updateChangedFlags first.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                FocusSummaryKt.StatItem(this.title, this.body, this.style, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SplashScreenKt.drawPresetCharacter(this.title, this.body, this.style, composer2, ComposerUtils.updateChangedFlags(55));
                return Unit.INSTANCE;
        }
    }
}
