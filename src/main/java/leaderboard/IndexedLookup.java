/*
 * Maps a list index to a value chosen by variant. Variants 2, 4, 7 and 10 take the item at that
 * index and return a property read through the matching singleton; every other variant reads the
 * item and returns null. Both constructors store the variant and the list, and the first one also
 * touches the singleton that variant will use. The argument must be a Number within the list's
 * range, since every variant calls items.get.
 */
package leaderboard;

import app.ui2.IdProperty;
import app.ui2.ItemIdProperty;
import app.ui2.ItemIdRef;
import app.ui2.KeyProperty;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedLookup implements Function1 {
    public final int variant;
    public final List items;

    /**
     * Variant 2 has no case here and falls to default, which reads IdProperty, the same singleton
     * invoke's case 2 uses.
     */
    public IndexedLookup(int variant, List items) {
        this.variant = variant;
        // Reads the lookup singleton used by this variant before storing the list.
        switch (variant) {
            case 4:
                {
                    ItemIdRef itemIdRef = ItemIdRef.INSTANCE;
                    this.items = items;
                    return;
                }
            case 7:
                {
                    ItemIdProperty itemIdProperty = ItemIdProperty.INSTANCE;
                    this.items = items;
                    return;
                }
            case 10:
                {
                    KeyProperty keyProperty = KeyProperty.INSTANCE;
                    this.items = items;
                    return;
                }
            default:
                {
                    IdProperty idProperty = IdProperty.INSTANCE;
                    this.items = items;
                    return;
                }
        }
    }

    /**
     * Works like the other constructor but touches no singleton; the boolean is never read.
     */
    public IndexedLookup(int variant, List items, boolean unused) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object it) {
        // The null-returning variants still call items.get, so a bad index throws the list's
        // IndexOutOfBoundsException rather than returning null.
        switch (this.variant) {
            case 0:
                {
                    int index = ((Number) it).intValue();
                    this.items.get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) it).intValue();
                    this.items.get(index);
                    return null;
                }
            case 2:
                {
                    int index = ((Number) it).intValue();
                    return IdProperty.INSTANCE.get(this.items.get(index));
                }
            case 3:
                {
                    int index = ((Number) it).intValue();
                    this.items.get(index);
                    return null;
                }
            case 4:
                {
                    int index = ((Number) it).intValue();
                    // For variant 4 and an index of 3, this returns
                    // ItemIdRef.INSTANCE.get(items.get(3)).
                    return ItemIdRef.INSTANCE.get(this.items.get(index));
                }
            case 5:
                {
                    int index = ((Number) it).intValue();
                    this.items.get(index);
                    return null;
                }
            case 6:
                {
                    int index = ((Number) it).intValue();
                    this.items.get(index);
                    return null;
                }
            case 7:
                {
                    int index = ((Number) it).intValue();
                    return ItemIdProperty.INSTANCE.get(this.items.get(index));
                }
            case 8:
                {
                    int index = ((Number) it).intValue();
                    this.items.get(index);
                    return null;
                }
            case 9:
                {
                    int index = ((Number) it).intValue();
                    this.items.get(index);
                    return null;
                }
            case 10:
                {
                    int index = ((Number) it).intValue();
                    return KeyProperty.INSTANCE.get(this.items.get(index));
                }
            default:
                {
                    int index = ((Number) it).intValue();
                    this.items.get(index);
                    // Variants above 10, and negative ones, land here and return null.
                    return null;
                }
        }
    }
}
