/*
 * Acts on one inventory item in one of two ways, fixed by which constructor built the instance. It
 * either clears the selection and passes the whole item on, or selects the item and passes on its
 * id.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.InventoryItem;

public final class SetValueAction implements Function0 {
    // Selects which behaviour invoke() runs; set by the chosen constructor.
    public final int variant;
    public final InventoryItem item;
    public final Function1 callback;
    public final MutableState selectedState;


    /**
     * Item-first argument order gives variant 1: store item as selected, then call back with
     * item.getId().
     */
    public SetValueAction(InventoryItem item, Function1 callback, MutableState selectedState) {
        this.variant = 1;
        this.item = item;
        this.callback = callback;
        this.selectedState = selectedState;
    }

    /**
     * Callback-first argument order gives variant 0: clear the selection, then call back with the
     * whole item.
     */
    public SetValueAction(Function1 callback, InventoryItem item, MutableState selectedState) {
        this.variant = 0;
        this.callback = callback;
        this.item = item;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The selection is cleared before the callback runs, so a callback that reads
                // selectedState already sees null.
                this.selectedState.setValue(null);
                this.callback.invoke(this.item);
                break;
            default:
                this.selectedState.setValue(this.item);
                this.callback.invoke(this.item.getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
