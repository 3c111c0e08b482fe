/*
 * Calls OutfitScreenKt.clearSelection with the six selection states when the key held in
 * $userIdState no longer maps to an item in the outfit. It runs as a one-shot suspend block with
 * no suspension point: invoke builds a fresh copy through create and runs invokeSuspend on it
 * straight away. Every path ends by returning Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.model.EquippedItem;
import app.model.Outfit;
import java.util.List;
import java.util.Map;

public final class ProfileLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isLoading;
    public final Outfit $outfitState;
    public final MutableIntState $pendingIndex;
    public final MutableState $pendingItem;
    public final MutableState $selectedItem;
    public final MutableState $selectedPart;
    public final MutableState $selectedSlot;
    public final MutableState $userIdState;

    @Override
    public final Object invokeSuspend(Object obj) {
        EquippedItem equippedItem;
        Map map;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2.b(obj);
        List slots = OutfitScreenKt.wardrobeSlots;
        MutableState userIdState = this.$userIdState;
        String str = (String) userIdState.getValue();
        // A null key or a true $isLoading skips the whole check and leaves the selection
        // untouched.
        if (str != null && !this.$isLoading) {
            Outfit outfit = this.$outfitState;
            // A null outfit or a null items map counts the same as a missing entry. For example,
            // with key "k" and no items map, equippedItem is null and the selection is cleared.
            if (outfit == null || (map = outfit.items) == null) {
                equippedItem = null;
            } else {
                equippedItem = (EquippedItem) map.get(str);
            }
            // The selected entry is no longer part of the outfit
            if (equippedItem == null) {
                OutfitScreenKt.clearSelection(this.$selectedItem, this.$selectedSlot, this.$selectedPart, this.$pendingIndex, this.$pendingItem, userIdState);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The six states arrive in the order userId, selectedItem, selectedSlot, selectedPart,
     * pendingIndex, pendingItem. create must pass them back in this same order so that each copy
     * reads the same states.
     */
    public ProfileLoadCoroutine(boolean isGuest, Outfit outfit, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableIntState intState, MutableState mutableState25, Continuation continuation) {
        super(2, continuation);
        this.$isLoading = isGuest;
        this.$outfitState = outfit;
        this.$userIdState = mutableState2;
        this.$selectedItem = mutableState22;
        this.$selectedSlot = mutableState23;
        this.$selectedPart = mutableState24;
        this.$pendingIndex = intState;
        this.$pendingItem = mutableState25;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProfileLoadCoroutine(this.$isLoading, this.$outfitState, this.$userIdState, this.$selectedItem, this.$selectedSlot, this.$selectedPart, this.$pendingIndex, this.$pendingItem, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
