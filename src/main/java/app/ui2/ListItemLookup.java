/*
 * Index-to-value function over a captured ArrayList, invoked with a Number index. Kind 0 maps the
 * index to ItemIdProperty's value for the element at that position. Other kinds only read the
 * element and return null.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class ListItemLookup implements Function1 {
    public final int kind;
    public final ArrayList list;

    public ListItemLookup(ArrayList arrayList) {
        this.kind = 0;
        ItemIdProperty itemIdProperty = ItemIdProperty.INSTANCE;
        this.list = arrayList;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = ((Number) obj).intValue();
        switch (i) {
            case 0:
                return ItemIdProperty.INSTANCE.get(this.list.get(i2));
            case 1:
                i2 = ((Number) obj).intValue();
                this.list.get(i2);
                return null;
            case 2:
                i2 = ((Number) obj).intValue();
                this.list.get(i2);
                return null;
            default:
                i2 = ((Number) obj).intValue();
                this.list.get(i2);
                return null;
        }
    }

    /**
     * Lets callers choose a kind other than the 0 set by the single-argument constructor.
     */
    public ListItemLookup(ArrayList arrayList, int i) {
        this.kind = i;
        this.list = arrayList;
    }
}
