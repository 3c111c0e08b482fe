/*
 * Stores a text and an action so that a composer can later draw one of three composables with
 * them. invoke takes a Composer and a flags argument; the flags must be an Integer but their value
 * is never used.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionLambda3 implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    public final String text;
    public final Function0 action;


    /**
     * The changed argument is not stored, so each composable receives the fixed flags chosen in
     * invoke.
     */
    public ActionLambda3(String text, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Variants 0 and 1 call creatureDetail and variants 2 and 3 call categoryDetailSheet. Any
        // other value falls to sectionHeader, which gets updateChangedFlags(49) where the other
        // two get 1.
        switch (this.variant) {
            case 0:
            case 1:
                ScreensKt.creatureDetail(this.text, this.action, composer, ComposerUtils.updateChangedFlags(1));
                break;
            case 2:
            case 3:
                ScreensKt.categoryDetailSheet(this.text, this.action, composer, ComposerUtils.updateChangedFlags(1));
                break;
            default:
                OutfitScreenKt.sectionHeader(this.text, this.action, composer, ComposerUtils.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
