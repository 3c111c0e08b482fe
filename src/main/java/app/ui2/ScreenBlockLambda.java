/*
 * Adapts one of three FocusScreenKt composables to a two-argument lambda, chosen by kind. It
 * passes the BoxScope receiver, the stored $$changed value and the Composer from the first
 * argument.
 */
package app.ui2;

public final class ScreenBlockLambda implements kotlin.jvm.functions.Function2 {

    /**
     * 0 and 1 both call ScreenBlock and 2 calls ScreenSection. Any other value, including a
     * negative one, calls ScreenDetail.
     */
    public final int kind;
    public final androidx.compose.foundation.layout.BoxScope $this_ScreenBlock;
    public final int $$changed;
    public final int changedFlags;

    public ScreenBlockLambda(androidx.compose.foundation.layout.BoxScope receiver, int $changed, int changed, int kind) {
        this.kind = kind;
        this.$this_ScreenBlock = receiver;
        this.$$changed = $changed;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0:
                // Every branch ORs changedFlags with 1 before calling r2.p_2.M; for changedFlags
                // 4, the value passed is 5.
                int changed$iv = r2.p_2.M(this.changedFlags | 1);
                FocusScreenKt.ScreenBlock(this.$this_ScreenBlock, this.$$changed, composer2, changed$iv);
                return ed.h0_2.a;
            case 1:
                int changed$iv2 = r2.p_2.M(this.changedFlags | 1);
                FocusScreenKt.ScreenBlock(this.$this_ScreenBlock, this.$$changed, composer2, changed$iv2);
                return ed.h0_2.a;
            case 2:
                int changed$iv3 = r2.p_2.M(this.changedFlags | 1);
                FocusScreenKt.ScreenSection(this.$this_ScreenBlock, this.$$changed, composer2, changed$iv3);
                return ed.h0_2.a;
            default:
                int changed$iv4 = r2.p_2.M(this.changedFlags | 1);
                FocusScreenKt.ScreenDetail(this.$this_ScreenBlock, this.$$changed, composer2, changed$iv4);
                return ed.h0_2.a;
        }
    }
}
