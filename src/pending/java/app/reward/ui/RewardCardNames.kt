package app.reward.ui

import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.runtime.SlotComposer
import app.ui2.StarterGiftComponents

// Cards of the reward screens under the names the merged lambdas call them by.

/** The starter gift's card for one rolled item is its gift item card. */
fun StarterGiftComponents.StarterGiftCard(item: GachaRolledItem, style: EquipmentStyle?, composer: SlotComposer, changed: Int) =
    GiftItemCard(item, style, composer, changed)
