/*
 * Captures a string, a callback and a modifier and forwards them to one of two composables when
 * invoked. A $$changed$iv of 0 calls GachaPhase.keyedAction; any other value calls
 * OnboardingKt.showNameInput. Both branches hand on the same flag, derived from $icon$iv.
 */
package app.ui2;

public final class KeyedActionContent
implements kotlin.jvm.functions.Function2 {
    public final int $$changed$iv;
    public final String $destination;
    public final kotlin.jvm.functions.Function0 $action;
    public final androidx.compose.ui.Modifier $title;
    public final int $icon$iv;

    public KeyedActionContent(String string, kotlin.jvm.functions.Function0 actionCallback, androidx.compose.ui.Modifier modifier, int n, int n2) {
        // The last int is the branch selector; the one before it is stored in $icon$iv as the base
        // for the changed flag.
        this.$$changed$iv = n2;
        this.$destination = string;
        this.$action = actionCallback;
        this.$title = modifier;
        this.$icon$iv = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
        switch (this.$$changed$iv) {
            default: {
                // $icon$iv | 1 forces the low bit, so for example 4 becomes 5, before the value
                // goes through r2.p_2.M.
                int $changed = r2.p_2.M(this.$icon$iv | 1);
                OnboardingKt.showNameInput(this.$destination, this.$action, this.$title, $composer, $changed);
                break;
            }
            case 0: {
                int $changed = r2.p_2.M(this.$icon$iv | 1);
                GachaPhase.keyedAction(this.$destination, this.$action, this.$title, $composer, $changed);
                break;
            }
        }
        return ed.h0_2.a;
    }
}
