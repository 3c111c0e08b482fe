/*
 * Implements a layered back action: each invoke clears at most one piece of screen state, checked
 * in a fixed priority order, and calls onBack only when nothing is open. The order is error, then
 * selected item, then preview item, then editing item. The editing item is cleared through
 * OutfitComponentsKt.clearSelection together with its draft, color, page, scroll and filter state.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClearStateAction implements Function0 {
    public final boolean locked;
    public final Function0 onBack;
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

    public ClearStateAction(boolean locked, Function0 onBack, MutableState errorState,
            MutableState selectedItemState, MutableState pendingState, MutableState previewItemState,
            MutableState editingItemState, MutableState draftState, MutableState colorState, MutableIntState pageState,
            MutableState scrollState, MutableState filterState) {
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

    @Override
    public final Object invoke() {
        MutableState error = errorState;
        // The error is checked first, so a shown error is dismissed before any selection. For
        // example, with both error and selection set, the first call clears only the error and the
        // second call clears the selection.
        if (error.getValue() != null) {
            error.setValue(null);
        } else {
            MutableState selected = selectedItemState;
            if (selected.getValue() != null) {
                // A selected item stays set while a pending value exists or the action is locked.
                // In that case nothing else is cleared and onBack is not called, so the back press
                // is absorbed.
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
                        // The editing item is not nulled here directly; the helper receives all
                        // the related states, so they are reset together rather than one by one.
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
