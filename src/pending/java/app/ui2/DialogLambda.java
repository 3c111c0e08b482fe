/*
 * Adapts ScreensKt.ScreenDialog to a two-argument composable lambda, passing the stored text, key,
 * flag, count, result callback and defaultMask along with the Composer from the first argument.
 */
package app.ui2;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {

    public final String items;
    public final long key;
    public final boolean boolVal;
    public final int count;
    public final kotlin.jvm.functions.Function1 onResult;
    public final int defaultMask;

    public DialogLambda(String item, long keyL, boolean boolVal, int intArg, kotlin.jvm.functions.Function1 callback, int changed, int defaults) {
        this.items = item;
        this.key = keyL;
        this.boolVal = boolVal;
        this.count = intArg;
        this.onResult = callback;
        this.defaultMask = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // obj2 is not read; the change argument is always r2.p_2.M(1), and defaultMask goes
        // through as stored.
        ScreensKt.ScreenDialog(this.items, this.key, this.boolVal, this.count, this.onResult, composer, r2.p_2.M(1), this.defaultMask);
        return ed.h0_2.a;
    }
}
