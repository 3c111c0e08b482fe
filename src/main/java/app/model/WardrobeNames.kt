package app.model

/** The wardrobe category a backpack grid shows: a slot key as the wardrobe names its slots ("hat", "top", ...). */
typealias WardrobeCategory = String

/** The section of the wardrobe a grid belongs to, shown under its category. */
typealias WardrobeSection = String

/** The item of a slot that a draw put on (the unlock shown after a gacha keep, ScreenContentLambda kind 8). */
typealias EquipmentSlot = GachaRolledItem
