/*
 * Back-style check over an authentication mode state. When skip is false, it returns any mode
 * other than MAIN or RECOVER_PASSWORD to MAIN through ScreensKt.resetAuthFields. In those two
 * modes it calls onReady instead. When skip is true nothing happens. It always returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SecureScreenCheck implements Function0 {
    public final boolean skip;
    public final Function0 onReady;
    public final MutableState state;
    public final Function0 onReset;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState codeState;
    public final MutableState confirmState;

    public SecureScreenCheck(boolean z, Function0 actionCallback, MutableState mutableState2, Function0 actionCallback2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25) {
        this.skip = z;
        this.onReady = actionCallback;
        this.state = mutableState2;
        this.onReset = actionCallback2;
        this.emailState = mutableState22;
        this.passwordState = mutableState23;
        this.codeState = mutableState24;
        this.confirmState = mutableState25;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        if (!this.skip) {
            MutableState mutableState2 = this.state;
            // For example, if the state holds a mode other than MAIN or RECOVER_PASSWORD,
            // resetAuthFields gets onReset, the mode state, the four field states and
            // AuthMode.MAIN as the target mode. onReady is not called in that case.
            if (((AuthMode) mutableState2.getValue()) != AuthMode.MAIN && ((AuthMode) mutableState2.getValue()) != AuthMode.RECOVER_PASSWORD) {
                ScreensKt.resetAuthFields(this.onReset, mutableState2, this.emailState, this.passwordState, this.codeState, this.confirmState, AuthMode.MAIN);
            } else {
                this.onReady.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
