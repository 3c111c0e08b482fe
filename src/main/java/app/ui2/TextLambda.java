/*
 * Function2 that replays the nine stored dialog values into FocusScreenKt.ConfirmDialog. After
 * those values it passes the composer and two int values derived from maxLines and minLines.
 */
package app.ui2;

public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final long id;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final String tag;
    public final long timestamp;
    public final int maxLines;
    public final int minLines;

    public TextLambda(boolean enabled, String title, String subtitle, String hint, long id, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, String tag, long timestamp, int i, int i2) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.id = id;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.tag = tag;
        this.timestamp = timestamp;
        // The tenth and eleventh constructor arguments go to maxLines and minLines; invoke uses
        // them only as the two trailing int arguments of ConfirmDialog.
        this.maxLines = i;
        this.minLines = i2;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) stateParam).intValue();
        // The lowest bit is set before r2.p_2.M: maxLines 2 becomes 3, and maxLines 3 stays 3.
        // minLines is passed through as the last argument.
        int i = r2.p_2.M(this.maxLines | 1);
        FocusScreenKt.ConfirmDialog(this.enabled, this.title, this.subtitle, this.hint, this.id, this.onClick, this.onLongClick, this.tag, this.timestamp, composer, i, this.minLines);
        return ed.h0_2.a;
    }
}
