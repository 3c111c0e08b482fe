/*
 * Previous/next action over a pager of InventoryItems. It reads the item list from pageState,
 * moves the pager index by one with wrap-around, and passes the item at the new index, with all
 * shared states, to OutfitScreenKt.selectItem. Kind 0 steps back and any other kind steps forward.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.model.InventoryItem;
import java.util.List;

public final class PagerNavigationAction implements Function0 {
    public final int kind;
    public final MutableState pageState;
    public final MutableIntState pager;
    public final MutableState selectedState;
    public final MutableState previewState;
    public final MutableState detailState;
    public final MutableIntState pagerHolder;
    public final MutableState extraState;

    public PagerNavigationAction(MutableState mutableState2, MutableIntState intState, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableIntState intState2, MutableState mutableState25, int i) {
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
                    // Adding the size before the modulo keeps the result non-negative, because
                    // Java's % keeps the sign of the left operand. For example, with 3 items at
                    // index 0: (0 - 1 + 3) % 3 = 2.
                    pager.setIntValue((pager.getIntValue()
                            - 1
                            + ((List)pageState.getValue()).size())
                            % ((List)pageState.getValue()).size());
                    // The item is read after setIntValue, so selectItem gets the element at the
                    // updated index.
                    OutfitScreenKt.selectItem(selectedState, previewState, detailState, pageState, pagerHolder, extraState, (InventoryItem)((List)pageState.getValue()).get(pager.getIntValue()));
                }
                return Unit.INSTANCE;
            default:
                // Step forward one page, wrapping around to the first item
                if (((List)pageState.getValue()).size() > 1) {
                    // For example, with 3 items at index 2: (2 + 1) % 3 = 0, which returns to the
                    // first item.
                    pager.setIntValue((pager.getIntValue() + 1) % ((List)pageState.getValue()).size());
                    OutfitScreenKt.selectItem(selectedState, previewState, detailState, pageState, pagerHolder, extraState, (InventoryItem)((List)pageState.getValue()).get(pager.getIntValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
