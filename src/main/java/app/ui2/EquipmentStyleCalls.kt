package app.ui2

import app.model.EquipmentStyle

// EquipmentStyle's localised texts in the getter form the equipment panels call them by.

/** [EquipmentStyle.displayName]. */
fun EquipmentStyle.getDisplayName(): String = displayName

/** [EquipmentStyle.displayFlavor]. */
fun EquipmentStyle.getDisplayFlavor(): String? = displayFlavor
