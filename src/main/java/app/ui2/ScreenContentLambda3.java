/*
 * Replays a call to equipmentCompare. The stored arguments are a modifier, the profile payload, a
 * slot map, an outfit, the item list, the rolled and equipped items, the extract quota and five
 * callbacks. Unlike most lambdas in this package, it keeps the caller's changed bits and default
 * mask and forwards both.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.EquippedItem;
import app.model.GachaExtractQuota;
import app.model.GachaRolledItem;
import app.model.Outfit;
import app.model.ProfilePayload;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

public final class ScreenContentLambda3 implements Function2 {
    public final Modifier modifier;
    public final ProfilePayload profile;
    public final Map slots;
    public final Outfit outfit;
    /**
     * Stored as Object, but the constructor accepts only a List, so the List cast in invoke holds
     * for every instance built here.
     */
    public final Object items;
    public final GachaRolledItem rolledItem;
    public final EquippedItem equippedItem;
    public final GachaExtractQuota quota;
    public final Function0 onEquip;
    public final Function0 onUnequip;
    public final Function0 onRoll;
    public final Function0 onExtract;
    public final Function0 onClose;
    public final int changed;
    /**
     * Passed through unmodified as the final argument of equipmentCompare.
     */
    public final int defaults;

    public ScreenContentLambda3(Modifier modifier, ProfilePayload profile, Map slots, Outfit outfit, List items,
            GachaRolledItem rolledItem, EquippedItem equippedItem, GachaExtractQuota quota, Function0 onEquip,
            Function0 onUnequip, Function0 onRoll, Function0 onExtract, Function0 onClose,
            int changed, int defaults) {
        this.modifier = modifier;
        this.profile = profile;
        this.slots = slots;
        this.outfit = outfit;
        this.items = items;
        this.rolledItem = rolledItem;
        this.equippedItem = equippedItem;
        this.quota = quota;
        this.onEquip = onEquip;
        this.onUnequip = onUnequip;
        this.onRoll = onRoll;
        this.onExtract = onExtract;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is ORed into the captured changed bits. For example, a captured value of 6 becomes
        // 7 before updateChangedFlags sees it.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        // The callbacks keep the constructor's order: equip, unequip, roll, extract, close. All
        // are Function0, so swapping two of them would compile.
        GachaUiKt.equipmentCompare(modifier, profile, slots, outfit, (List) items, rolledItem, equippedItem, quota,
                onEquip, onUnequip, onRoll, onExtract, onClose, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
