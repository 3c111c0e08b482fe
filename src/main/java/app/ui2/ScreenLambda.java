/*
 * Composes ScreensKt.timerDisplay for a FocusBattleState inside a box scope, as a Function2 that
 * can be called again with a composer.
 */
package app.ui2;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.foundation.layout.BoxScope scope;
    public final FocusBattleState state;
    public final int changed;

    public ScreenLambda(androidx.compose.foundation.layout.BoxScope scope, FocusBattleState state, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Every variant makes the same call, passing changed with its lowest bit forced on through
        // r2.p_2.M, so variant does not change the output.
        switch (i) {
            case 0:
                ScreensKt.timerDisplay(scope, state, composer, r2.p_2.M(changed | 1));
                break;
            case 1:
                ScreensKt.timerDisplay(scope, state, composer, r2.p_2.M(changed | 1));
                break;
            default:
                ScreensKt.timerDisplay(scope, state, composer, r2.p_2.M(changed | 1));
                break;
        }
        return ed.h0_2.a;
    }
}
