/*
 * Adapts InboxScreenKt.InboxRow to a two-argument composable lambda, replaying the captured row
 * values with the Composer taken from the first argument.
 */
package app.ui2;

public final class ItemRowLambda implements kotlin.jvm.functions.Function2 {

    public final int number;
    public final String text2;
    public final long duration;
    public final String title;
    public final boolean enabled;
    public final int backCount;
    public final kotlin.jvm.functions.Function0 callback;
    public final int changed;
    public final int defaultMask;

    /**
     * Values reach InboxRow in this order. number and backCount are both int, and text2 and title
     * are both String, so swapping either pair compiles but draws the wrong row.
     */
    public ItemRowLambda(int newInt, String item, long sec, String title,
                         boolean boolVal, int oldInt, kotlin.jvm.functions.Function0 callback, int changed, int defaults) {
        this.number = newInt;
        this.text2 = item;
        this.duration = sec;
        this.title = title;
        this.enabled = boolVal;
        this.backCount = oldInt;
        this.callback = callback;
        this.changed = changed;
        this.defaultMask = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // changed is ORed with 1 before r2.p_2.M, so bit 0 is always set: 6 becomes 7 and 0
        // becomes 1. defaultMask passes through unchanged.
        InboxScreenKt.InboxRow(this.number, this.text2, this.duration, this.title, this.enabled, this.backCount, this.callback,
                composer, r2.p_2.M(this.changed | 1), this.defaultMask);
        return ed.h0_2.a;
    }
}
