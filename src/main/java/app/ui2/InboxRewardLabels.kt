package app.ui2

import app.model.InboxReward

// The inbox reward's fields under the names the reward panel reads: the coin amount, the name it
// was given (else its slug as the item's name), its rarity level and whether it is shiny.

val InboxReward.coinAmount: Int? get() = coin

val InboxReward.customName: String? get() = name

val InboxReward.itemName: String? get() = slug

val InboxReward.rarity: String? get() = level

val InboxReward.isShiny: Boolean get() = shiny
