/*
 * Orders objects of several types by one key, with kind, fixed at construction, choosing the type
 * and the key. Kinds 0, 1, 3 and 4 hand their keys to rd.a. Kind 2 and the default rank scenes by
 * ascending unlock level. Kind 5 orders pulses by ascending time, and kind 6 orders billing
 * products by catalog sort order. Kinds 7 to 9 sort descending, and kind 10 ranks travel regions
 * by their first scene.
 */
package app.util;

import app.audio.VibrationPulse;

import app.core.SceneDefinition;

import app.entries.SortEntry;

import kotlin.Pair;

import app.model.BuddyChatMessage;

import app.model.EquipmentStyle;

import app.tiles.Placed;

import app.ui2.TravelRegion;

import billing.PlayBillingProduct;

import billing.PremiumProductCatalog;

import com.google.android.gms.internal.mlkit_vision_face_bundled.rd;

import app.collections.CollectionsKt;

import java.util.Comparator;
import java.util.List;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
        case 0:
            return rd.a((String) ((Pair) obj).getFirst(), (String) ((Pair) obj2).getFirst());
        case 1:
            return rd.a(((SortEntry) obj).key, ((SortEntry) obj2).key);
        case 2:
            return Integer.valueOf(((SceneDefinition) obj).unlockLevel).compareTo(((SceneDefinition) obj2).unlockLevel);
        case 3:
            return rd.a(((BuddyChatMessage) obj).createdAt, ((BuddyChatMessage) obj2).createdAt);
        case 4:
            return rd.a(((BuddyChatMessage) obj).createdAt, ((BuddyChatMessage) obj2).createdAt);
        case 5:
            return Long.valueOf(((VibrationPulse) obj).time).compareTo(Long.valueOf(((VibrationPulse) obj2).time));
        case 6:
            PlayBillingProduct product = (PlayBillingProduct) obj;
            List subscriptionIds = PremiumProductCatalog.INSTANCE.getSubscriptionIds();
            // Compares the catalog sort order looked up for each product ID, with the lower value
            // first.
            return ((Comparable) Integer.valueOf(PremiumProductCatalog.INSTANCE.getSortOrder(product.getProductId())))
                    .compareTo((Object) Integer.valueOf(PremiumProductCatalog.INSTANCE.getSortOrder(((PlayBillingProduct) obj2).getProductId())));
        case 7:
            // The arguments are swapped, so the larger zIndex comes first: comparing zIndex 5 with
            // 2 computes 2.compareTo(5), which is negative.
            return Long.valueOf(((Placed) obj2).zIndex).compareTo(Long.valueOf(((Placed) obj).zIndex));
        case 8:
            return Long.valueOf(((Placed) obj2).zIndex).compareTo(Long.valueOf(((Placed) obj).zIndex));
        case 9:
            // The same swap applies, so the heavier weight sorts first.
            return Integer.valueOf(((EquipmentStyle) obj2).weight).compareTo(Integer.valueOf(((EquipmentStyle) obj).weight));
        case 10:
            SceneDefinition scene = (SceneDefinition) CollectionsKt.firstOrNull(((TravelRegion) obj).scenes);
            // A region without scenes counts as Integer.MAX_VALUE, so a region whose first scene
            // unlocks at level 3 sorts before it, and two empty regions compare equal.
            Comparable firstLevel = scene != null ? Integer.valueOf(scene.unlockLevel) : Integer.MAX_VALUE;
            SceneDefinition otherScene = (SceneDefinition) CollectionsKt.firstOrNull(((TravelRegion) obj2).scenes);
            return firstLevel.compareTo(otherScene != null ? Integer.valueOf(otherScene.unlockLevel) : Integer.MAX_VALUE);
        default:
            return Integer.valueOf(((SceneDefinition) obj).unlockLevel).compareTo(((SceneDefinition) obj2).unlockLevel);
        }
    }
}
