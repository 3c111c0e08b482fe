/*
 * A no-argument callback that writes a value chosen by $$changed$iv into the single captured
 * MutableState. Depending on the selector it writes true, false or null, or for selector 5 flips
 * the stored Boolean. Many selectors share one class, so several callbacks built with different
 * numbers can target the same state.
 */
package app.ui2;

public final class StateSetter
implements kotlin.jvm.functions.Function0 {
    public final int $$changed$iv;
    public final androidx.compose.runtime.MutableState $signUpPage;

    public StateSetter(androidx.compose.runtime.MutableState mutableState2, int n) {
        this.$$changed$iv = n;
        this.$signUpPage = mutableState2;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState2 = this.$signUpPage;
        // Selectors 0 to 4, 8 to 10, 15 and 22 to 27 write true. Selectors 6, 7, 11, 16 to 21 and
        // 28 write false. Selectors 12 to 14, and any value outside 0 to 28 including negatives,
        // write null. For example, 27 writes true and 29 writes null.
        switch (this.$$changed$iv) {
            default:
                mutableState2.setValue(null);
                break;
            case 28:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 27:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 26:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 25:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 24:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 23:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 22:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 21:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 20:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 19:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 18:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 17:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 16:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 15:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 14:
                mutableState2.setValue(null);
                break;
            case 13:
                mutableState2.setValue(null);
                break;
            case 12:
                mutableState2.setValue(null);
                break;
            case 11:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 10:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 9:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 8:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 7:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 6:
                mutableState2.setValue(Boolean.FALSE);
                break;
            case 5:
                // Toggles the current flag.
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                break;
            case 4:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 3:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 2:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 1:
                mutableState2.setValue(Boolean.TRUE);
                break;
            case 0:
                mutableState2.setValue(Boolean.TRUE);
                break;
        }
        return ed.h0_2.a;
    }
}
