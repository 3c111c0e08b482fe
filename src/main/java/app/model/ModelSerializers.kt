package app.model

import kotlinx.serialization.KSerializer

/** The generated serializer of InboxReward, under the name the hand-written serializers use. */
val InboxRewardSerializer: KSerializer<InboxReward>
    get() = InboxReward.serializer()

/** The generated serializer of GachaRolledItem, under the name the hand-written serializers use. */
val GachaRolledItemSerializer: KSerializer<GachaRolledItem>
    get() = GachaRolledItem.serializer()

/** An inventory row of a profile is one inventory item. */
typealias InventoryRow = InventoryItem

/** An inbox message as the inbox list hands it to its click handler. */
typealias RewardEntry = InboxMessage

/** The signed-in profile a buddy room is joined with. */
typealias MinoProfile = ProfilePayload

/** The outfit a buddy room is joined in: its highest item rarity is the member's trail level. */
typealias MinoPreferences = Outfit
