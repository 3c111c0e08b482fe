/*
 * Restart lambda that reruns ChatComponents.ChatMessageColumn inside the captured ColumnScope. It
 * passes the stored item list, headers, title, the two long values and the TravelSceneState with
 * the Composer given at invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.scene.TravelSceneState;
import java.util.ArrayList;
import java.util.List;

public final class ExpandableListContent implements Function2 {
    public final ColumnScope state;

    public final ArrayList items;
    public final List headers;
    public final String title;
    /**
     * start and end go to ChatMessageColumn unchanged, in the positions right after title.
     */
    public final long start;
    public final long end;
    public final TravelSceneState style;
    public final int flags;

    public ExpandableListContent(ColumnScope columnScope, ArrayList arrayList, List list, String str, long j, long j2, TravelSceneState travelSceneState, int i) {
        this.state = columnScope;
        this.items = arrayList;
        this.headers = list;
        this.title = str;
        this.start = j;
        this.end = j2;
        this.style = travelSceneState;
        this.flags = i;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The saved flags get their low bit set and pass through updateChangedFlags before the
        // call.
        ChatComponents.ChatMessageColumn(this.state, this.items, this.headers, this.title, this.start, this.end, this.style, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
