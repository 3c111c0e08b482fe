/*
 * Restart lambda for ScreensKt.categoryTimerPanel, whose long parameter list needs two
 * changed-flag words. The constructor stores every argument of one call plus both words, and
 * invoke replays the call on the composer Compose supplies, passing each word through
 * updateChangedFlags first.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import app.model.FocusTimerMode;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentFunction implements Function2 {
    public final List items;
    public final String title;
    public final FocusTimerMode layout;
    public final int count;
    public final boolean expanded;
    public final String subtitle;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onToggle;
    public final Function0 onHeaderClick;
    public final Function1 onAction1;
    public final Function1 onAction2;
    public final Function0 onFooter;
    /**
     * First changed-flag word, covering the earlier parameters; invoke sets its low bit before
     * passing it on.
     */
    public final int paddingFlags;
    /**
     * Second changed-flag word, for the later parameters; it is updated but gets no forced bit,
     * which is set only on the first word.
     */
    public final int modifierFlags;

    public ListContentFunction(List list, String str, FocusTimerMode event1, int i, boolean z, String str2, Function1 function1, Function1 function12, Function1 function13, Function0 thunk, Function1 function14, Function1 function15, Function0 thunk2, int i2, int i3) {
        this.items = list;
        this.title = str;
        this.layout = event1;
        this.count = i;
        this.expanded = z;
        this.subtitle = str2;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.onToggle = function13;
        this.onHeaderClick = thunk;
        this.onAction1 = function14;
        this.onAction2 = function15;
        this.onFooter = thunk2;
        this.paddingFlags = i2;
        this.modifierFlags = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        int changed = ComposerUtils.updateChangedFlags(this.paddingFlags | 1);
        int changed1 = ComposerUtils.updateChangedFlags(this.modifierFlags);
        // Argument order must match categoryTimerPanel's parameter list exactly, with the composer
        // and the two flag words last.
        ScreensKt.categoryTimerPanel(this.items, this.title, this.layout, this.count, this.expanded, this.subtitle, this.onItemClick, this.onItemLongClick, this.onToggle, this.onHeaderClick, this.onAction1, this.onAction2, this.onFooter, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
