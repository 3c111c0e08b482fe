/*
 * Function2 that calls OutfitScreenKt.labeledText with the stored title, url and timeout each time
 * it is invoked. The changed Integer is unboxed but not used.
 */
package app.ui2;

public final class TimedLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String url;
    public final long timeout;
    public final int flags;

    public TimedLambda(String title, String url, long timeout, int i, int flags) {
        this.title = title;
        this.url = url;
        this.timeout = timeout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) stateParam).intValue();
        // The flags are always r2.p_2.M(1); the stored flags field is passed separately as the
        // last argument.
        int i = r2.p_2.M(1);
        OutfitScreenKt.labeledText(this.title, this.url, this.timeout, composer, i, this.flags);
        return ed.h0_2.a;
    }
}
