/*
 * Action that hands text to a Function1 callback. The two constructors differ only in parameter
 * order, and the order chosen also selects kind.
 */
package app.ui2;

public final class StringCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final String text;

    public StringCallbackAction(String str, kotlin.jvm.functions.Function1 callback) {
        this.kind = 0;
        this.text = str;
        this.callback = callback;
    }

    public StringCallbackAction(kotlin.jvm.functions.Function1 callback, String str) {
        this.kind = 1;
        this.callback = callback;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String str = this.text;
                // Kind 0 skips the call when text is null, while kind 1 passes text on even if it
                // is null.
                if (str != null) {
                    this.callback.invoke(str);
                }
                return ed.h0_2.a;
            default:
                this.callback.invoke(this.text);
                return ed.h0_2.a;
        }
    }
}
