package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.functions.ActionCallback;
import app.lang.Unit;
import app.closures.IntState;
import app.closures.MutableState2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClearStateAction implements Function0 {
    public final boolean locked;
    public final ActionCallback onBack;
    public final MutableState errorState;
    public final MutableState selectedItemState;
    public final MutableState pendingState;
    public final MutableState previewItemState;
    public final MutableState editingItemState;
    public final MutableState draftState;
    public final MutableState colorState;
    public final MutableIntState pageState;
    public final MutableState scrollState;
    public final MutableState filterState;

    public ClearStateAction(boolean locked, ActionCallback onBack, MutableState errorState,
            MutableState selectedItemState, MutableState pendingState, MutableState previewItemState,
            MutableState editingItemState, MutableState draftState, MutableState colorState, MutableIntState pageState,
            MutableState scrollState, MutableState filterState) {
    public final Function0 onBack;
    public final MutableState2 errorState;
    public final MutableState2 selectedItemState;
    public final MutableState2 pendingState;
    public final MutableState2 previewItemState;
    public final MutableState2 editingItemState;
    public final MutableState2 draftState;
    public final MutableState2 colorState;
    public final IntState pageState;
    public final MutableState2 scrollState;
    public final MutableState2 filterState;

    public ClearStateAction(boolean locked, Function0 onBack, MutableState2 errorState,
            MutableState2 selectedItemState, MutableState2 pendingState, MutableState2 previewItemState,
            MutableState2 editingItemState, MutableState2 draftState, MutableState2 colorState, IntState pageState,
            MutableState2 scrollState, MutableState2 filterState) {
        this.locked = locked;
        this.onBack = onBack;
        this.errorState = errorState;
        this.selectedItemState = selectedItemState;
        this.pendingState = pendingState;
        this.previewItemState = previewItemState;
        this.editingItemState = editingItemState;
        this.draftState = draftState;
        this.colorState = colorState;
        this.pageState = pageState;
        this.scrollState = scrollState;
        this.filterState = filterState;
    }

    /**
     * Each call clears at most one layer, in priority order: error, selected item, preview item,
     * editing item. Only when all four are null does it fall through to onBack. Example: with an
     * error and a selected item set, the first press clears the error and the second clears the
     * selection.
     */
    @Override
    public final Object invoke() {
        MutableState error = errorState;
        if (error.getValue() != null) {
            error.setValue(null);
        } else {
            MutableState selected = selectedItemState;
            if (selected.getValue() != null) {
                // A selected item is kept while something is pending or the screen is locked. The
                // press is then consumed without clearing anything, and onBack is not called.
                if (pendingState.getValue() == null && !locked) {
                    selected.setValue(null);
                }
            } else {
                MutableState preview = previewItemState;
                if (preview.getValue() != null) {
                    preview.setValue(null);
                } else {
                    MutableState editing = editingItemState;
                    if (editing.getValue() != null) {
                        // The editing layer is cleared through clearSelection, which also receives
                        // the draft, colour, page, scroll and filter states.
                        OutfitComponentsKt.clearSelection(editing, draftState, colorState, pageState, scrollState,
                                filterState);
                    } else {
                        onBack.invoke();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
