/*
 * Captures every argument of InboxScreenKt.ShareRewardsList, so the list can be composed again
 * later from this Function2 with the same values.
 */
package app.ui2;

import java.util.List;

public final class ScaffoldLambda implements kotlin.jvm.functions.Function2 {
    public final List selected;
    public final boolean readOnly;
    public final boolean condensed;
    public final String title;
    public final int position;
    public final kotlin.jvm.functions.Function0 callback;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0 secondCallback;
    public final kotlin.jvm.functions.Function0 thirdCallback;
    public final int changed;

    public ScaffoldLambda(List selected, boolean readOnly, boolean condensed, String title, int position, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 secondCallback, kotlin.jvm.functions.Function0 thirdCallback, int changed) {
        this.selected = selected;
        this.readOnly = readOnly;
        this.condensed = condensed;
        this.title = title;
        this.position = position;
        this.callback = callback;
        this.content = content;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored changed value has its lowest bit forced on before passing through r2.p_2.M; a
        // stored 6, for example, goes in as 7.
        int flags = r2.p_2.M(changed | 1);
        // Arguments pass through in the order they were captured. The composer is the only value
        // taken from the call, and the second call argument is not read.
        InboxScreenKt.ShareRewardsList(selected, readOnly, condensed, title, position, callback, content, secondCallback, thirdCallback, composer, flags);
        return ed.h0_2.a;
    }
}
