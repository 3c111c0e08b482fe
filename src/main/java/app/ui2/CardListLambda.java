/*
 * Holds a full set of InboxScreen arguments so the screen can be run later as a two-argument
 * composable lambda that takes a Composer and a changed int. Invoke reads only the Composer and
 * ignores its second argument. It forwards the stored fields in the order the constructor received
 * them, then the composer, then a flag word built from the constant 1.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class CardListLambda implements Function2 {
    public final List items;
    public final boolean loading;
    public final List pinnedItems;
    public final boolean refreshing;
    public final boolean selectionMode;
    public final String query;
    public final int selectedTab;
    public final boolean showArchived;
    public final String emptyText;
    public final int unreadCount;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final Function1 onOpen;
    public final Function2 onToggle;
    public final Function0 onCompose;
    public final Function0 onClose;
    public final Function2 onMove;
    public final Function0 onClearAll;
    public final Function1 onQueryChange;
    public final Function0 onMarkAllRead;
    public final Function0 onArchiveAll;
    public final Function0 onSettings;
    public final String footerText;

    /**
     * Arguments arrive in the same order InboxScreen takes them, which lets invoke pass them
     * straight through. Reordering here without reordering there would swap same-typed values,
     * such as the raw Function0 callbacks or the String fields, with no compile error.
     */
    public CardListLambda(List items, boolean loading, List pinnedItems, boolean refreshing, boolean selectionMode,
            String query, int selectedTab, boolean showArchived, String emptyText, int unreadCount,
            Function0 onRefresh, Function0 onLoadMore, Function1 onOpen, Function2 onToggle,
            Function0 onCompose, Function0 onClose, Function2 onMove, Function0 onClearAll,
            Function1 onQueryChange, Function0 onMarkAllRead, Function0 onArchiveAll,
            Function0 onSettings, String footerText, int changed) {
        this.items = items;
        this.loading = loading;
        this.pinnedItems = pinnedItems;
        this.refreshing = refreshing;
        this.selectionMode = selectionMode;
        this.query = query;
        this.selectedTab = selectedTab;
        this.showArchived = showArchived;
        this.emptyText = emptyText;
        this.unreadCount = unreadCount;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onOpen = onOpen;
        this.onToggle = onToggle;
        this.onCompose = onCompose;
        this.onClose = onClose;
        this.onMove = onMove;
        this.onClearAll = onClearAll;
        this.onQueryChange = onQueryChange;
        this.onMarkAllRead = onMarkAllRead;
        this.onArchiveAll = onArchiveAll;
        this.onSettings = onSettings;
        this.footerText = footerText;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The flag word is always derived from 1 rather than from any captured value, so every
        // call reaches InboxScreen with only bit 0 as input.
        int flags = ComposerUtils.updateChangedFlags(1);
        // The callback fields are raw Function types, so a Function1 and a Function2 placed in the
        // wrong slot would only fail when the screen calls them.
        InboxScreenKt.InboxScreen(items, loading, pinnedItems, refreshing, selectionMode, query, selectedTab,
                showArchived, emptyText, unreadCount, onRefresh, onLoadMore, onOpen, onToggle, onCompose, onClose,
                onMove, onClearAll, onQueryChange, onMarkAllRead, onArchiveAll, onSettings, footerText, composer,
                flags);
        return Unit.INSTANCE;
    }
}
