package app.ui

import app.model.Outfit

/**
 * The sprite key of [outfit] as the buddy server passes it on to the other members: "dazewz:" and the outfit's
 * item ids joined by ';', with "|backpack=1" when a backpack is worn (the form BuddyRoomMember.parseSpriteIds reads).
 */
fun encodeOutfit(outfit: Outfit): String = buildString {
    append("dazewz:")
    append(outfit.items.values.joinToString(";"))
    if (outfit.items.containsKey("backpack")) append("|backpack=1")
}
