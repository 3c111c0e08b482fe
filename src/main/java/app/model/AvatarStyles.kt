/*
 * Builds the ordered equipment id list for an avatar. resolveEquipped reads the active outfit and
 * falls back to the gender defaults. buildEquippedIds lays one chosen slot over the outfit or the
 * defaults. Both order body ids by slots.
 */
package app.model

/*
 * 按用户、当前穿搭和款式表算出要显示的装备 id 列表；
 * 列表前两项由皮肤偏移得出（2000 + 偏移、12000 + 偏移），其余按 slots 的顺序排列。
 */

object AvatarStyles {

val maleDefaults = listOf(30005, 1042268, 1062118, 1073261, 1102038)

val femaleDefaults = listOf(31005, 1042268, 1062118, 1073261, 1102038)

val slots = listOf("hair", "hat", "backpack", "top", "pants", "shoes")

val defaultStyles: Map<String, Int> = mapOf(
    "hair" to 30005,
    "top" to 1042268,
    "pants" to 1062118,
    "shoes" to 1073261,
    "backpack" to 1102038,
)

val femaleOverrides = defaultStyles + mapOf("hair" to 31005)

fun defaultIds(skinOffset: Int, gender: String?): List<Int> {
    val skin = listOf(2000 + skinOffset, 12000 + skinOffset)
    // Any gender other than "female", null included, gets the male list.
    val body = if (gender == "female") femaleDefaults else maleDefaults
    return skin + body
}

/** The ids the user wears in [activeOutfit], under the name the buddy room join reads. */
fun defaultIds(user: UserRow, activeOutfit: Outfit?, styles: Map<String, EquipmentStyle>): List<Int> =
    resolveEquipped(user, activeOutfit, styles)

fun resolveEquipped(user: UserRow, activeOutfit: Outfit?, styles: Map<String, EquipmentStyle>): List<Int> {
    val gender = user.gender
    // A null offset counts as 0, which gives the skin pair 2000 and 12000.
    val skinOffset = user.skinOffset ?: 0

    if (activeOutfit == null || activeOutfit.items.isEmpty()) {
        return defaultIds(skinOffset, gender)
    }

    val fromOutfit = slots.mapNotNull { slot ->
        val item = activeOutfit.items[slot] ?: return@mapNotNull null
        // A custom id wins over the style lookup. Slots that are absent or don't resolve are
        // dropped. If none resolve, the defaults are returned instead.
        item.customId ?: styles[item.slug]?.msItemId
    }
    if (fromOutfit.isEmpty()) {
        return defaultIds(skinOffset, gender)
    }
    return listOf(2000 + skinOffset, 12000 + skinOffset) + fromOutfit
}

fun buildEquippedIds(
    user: UserRow,
    activeOutfit: Outfit?,
    styles: Map<String, EquipmentStyle>,
    slot: String,
    slug: String,
    customId: Int?,
): List<Int> {
    val map = mutableMapOf<String, Int>()
    if (activeOutfit != null && activeOutfit.items.isNotEmpty()) {
        for ((s, item) in activeOutfit.items) {
            val msId = item.customId ?: styles[item.slug]?.msItemId
            if (msId != null) map[s] = msId
        }
    } else {
        map.putAll(if (user.gender == "female") femaleOverrides else defaultStyles)
    }
    val newId: Int? = customId ?: styles[slug]?.msItemId
    // The new pick replaces the slot only if it resolves. An unknown slug with a null customId
    // therefore keeps the earlier id for that slot.
    if (newId != null) map[slot] = newId
    val skinOffset = user.skinOffset ?: 0
    val skin = listOf(2000 + skinOffset, 12000 + skinOffset)
    // Keys not named in slots are dropped here. Order follows slots, so backpack comes before top
    // even when starting from the defaults.
    val body = slots.mapNotNull { map[it] }
    return skin + body
}
}
