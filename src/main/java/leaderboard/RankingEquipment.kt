package leaderboard

import app.core.CachedMapLoader
import app.model.EquipmentStyle
import com.melreno.dazepixel.DazepixelApplication

// The outfit preview reads the entry's equipment against the app's style table.

/** The equipment style table (ServiceFactory 13, loaded once), keyed by slug. */
@Suppress("UNCHECKED_CAST")
suspend fun DazepixelApplication.loadEquipmentStyles(): Map<String, EquipmentStyle> =
    (widgetManager.value as CachedMapLoader).loadMap() as Map<String, EquipmentStyle>

/** A style's key in the table. */
val EquipmentStyle.id: String get() = slug

/** What a slug names after its slot, "red-cap" for "hat-red-cap". */
val EquipmentStyle.variant: String get() = slug.removePrefix("$slot-")

/**
 * The slugs the entry wears as styles, each standing for itself until the table describes it: its
 * slot is the slug's first part ("hat" for "hat-red-cap"). Null when the board sent none.
 */
val RankingEntry.equipment: List<EquipmentStyle>?
    get() = equipmentStyles?.map { slug -> EquipmentStyle(slug = slug, slot = slug.substringBefore('-'), name = slug) }
