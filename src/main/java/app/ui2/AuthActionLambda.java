/*
 * Wraps an auth submission as a no-argument action: invoke forwards the stored callback and five
 * states to ScreensKt.submitAuth, adding an AuthMode chosen by kind.
 */
package app.ui2;

public final class AuthActionLambda implements kotlin.jvm.functions.Function0 {

    /**
     * 0 selects CREATE and 1 selects FORGOT_PASSWORD. Any other value, including a negative one,
     * selects SIGN_IN.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState currentCase;
    public final androidx.compose.runtime.MutableState state88;
    public final androidx.compose.runtime.MutableState state114;
    public final androidx.compose.runtime.MutableState state162;

    /**
     * The states reach submitAuth in the order they arrive here. Swapping two MutableState
     * arguments still compiles but hands submitAuth the wrong values.
     */
    public AuthActionLambda(kotlin.jvm.functions.Function0 callback, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState switchCase, androidx.compose.runtime.MutableState state88,
                            androidx.compose.runtime.MutableState state114, androidx.compose.runtime.MutableState state162, int kind) {
        this.kind = kind;
        this.onClick = callback;
        this.state = state;
        this.currentCase = switchCase;
        this.state88 = state88;
        this.state114 = state114;
        this.state162 = state162;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                AuthMode arityTagRef = AuthMode.CREATE;
                ScreensKt.submitAuth(this.onClick, this.state, this.currentCase, this.state88, this.state114, this.state162, arityTagRef);
                return ed.h0_2.a;
            case 1:
                AuthMode arityTagRef2 = AuthMode.FORGOT_PASSWORD;
                ScreensKt.submitAuth(this.onClick, this.state, this.currentCase, this.state88, this.state114, this.state162, arityTagRef2);
                return ed.h0_2.a;
            // For example, kind 2 lands here and submits with AuthMode.SIGN_IN, just as kind 7 or
            // -1 would.
            default:
                AuthMode arityTagRef3 = AuthMode.SIGN_IN;
                ScreensKt.submitAuth(this.onClick, this.state, this.currentCase, this.state88, this.state114, this.state162, arityTagRef3);
                return ed.h0_2.a;
        }

    }
}
