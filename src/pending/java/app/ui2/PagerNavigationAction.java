package app.ui2;

import app.closures.IntState;
import app.closures.MutableState2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.model.InventoryItem;
import java.util.List;

/**
 * Moves the pager one step back (kind 0) or forward (other kinds) and selects the item at the new
 * index.
 */
public final class PagerNavigationAction implements Function0 {
    public final int kind;
    public final MutableState2 pageState;
    public final IntState pager;
    public final MutableState2 selectedState;
    public final MutableState2 previewState;
    public final MutableState2 detailState;
    public final IntState pagerHolder;
    public final MutableState2 extraState;

    public PagerNavigationAction(MutableState2 mutableState2, IntState intState, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, IntState intState2, MutableState2 mutableState25, int i) {
        this.kind = i;
        this.pageState = mutableState2;
        this.pager = intState;
        this.selectedState = mutableState22;
        this.previewState = mutableState23;
        this.detailState = mutableState24;
        this.pagerHolder = intState2;
        this.extraState = mutableState25;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Step back one page, wrapping around to the last item
                if (((List)pageState.getValue()).size() > 1) {
                    // Adding size before % keeps the result non-negative. For example, index 0 of
                    // 5 gives (0 - 1 + 5) % 5 = 4.
                    pager.set((pager.get()
                            - 1
                            + ((List)pageState.getValue()).size())
                            % ((List)pageState.getValue()).size());
                    // The index is updated first, so selectItem receives the item at the new
                    // position.
                    OutfitScreenKt.selectItem(selectedState, previewState, detailState, pageState, pagerHolder, extraState, (InventoryItem)((List)pageState.getValue()).get(pager.get()));
                }
                return Unit.INSTANCE;
            default:
                // Step forward one page, wrapping around to the first item
                if (((List)pageState.getValue()).size() > 1) {
                    // For example, index 4 of 5 gives (4 + 1) % 5 = 0.
                    pager.set((pager.get() + 1) % ((List)pageState.getValue()).size());
                    OutfitScreenKt.selectItem(selectedState, previewState, detailState, pageState, pagerHolder, extraState, (InventoryItem)((List)pageState.getValue()).get(pager.get()));
                }
                return Unit.INSTANCE;
        }
    }
}
