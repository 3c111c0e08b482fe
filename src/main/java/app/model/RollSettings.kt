package app.model

/** What the compare panel may still extract this week: the gacha's extract quota. */
typealias RollSettings = GachaExtractQuota

/** A reward as the gacha's styles map holds it, by slug: the equipment style. */
typealias RewardItem = EquipmentStyle
