package app.wardrobe

import app.model.EquipmentStyle

/** The equipment styles as the wardrobe and onboarding read them (the state's styles by slug). */
typealias WardrobeStyle = EquipmentStyle

/** The sprite item id of a style. */
val EquipmentStyle.itemId: Int? get() = msItemId
