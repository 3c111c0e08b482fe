/*
 * Replays a call to ScreensKt.titledSubtitle with two strings and a long, passing
 * $fullscreen$delegate with its low bit set as the changed value, for example 2 becoming 3.
 */
package app.ui2;

public final class LabeledValueContent
implements kotlin.jvm.functions.Function2 {
    public final String $item;
    public final String $itemSpec;
    public final long $draw;
    public final int $fullscreen$delegate;
    public final int $$changed$iv;

    public LabeledValueContent(String string, String string2, long l, int n, int n2) {
        this.$$changed$iv = n2;
        this.$item = string;
        this.$itemSpec = string2;
        this.$draw = l;
        this.$fullscreen$delegate = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) object;
        int $changed = r2.p_2.M(this.$fullscreen$delegate | 1);
        // $$changed$iv is not a selector here; it is passed unchanged as the final argument after
        // the changed value.
        ScreensKt.titledSubtitle(this.$item, this.$itemSpec, this.$draw, $composer, $changed, this.$$changed$iv);
        return ed.h0_2.a;
    }
}
