/*
 * Maps rarity codes, slot codes and ambient modes to labels, with LocaleText picking or
 * translating the wording.
 */
package app.util2

import app.audio.AmbientMode

object ItemLabels {

    /**
     * fallbackSpecial or the level shiny forces Mythic whatever the level; otherwise legendary,
     * epic, rare and uncommon get their own labels and any other level falls to Common.
     */
    fun rarityLabel(level: String, fallbackSpecial: Boolean): String {
        var matched = level == "shiny"
        if (!fallbackSpecial && !matched) {
            matched = level == "legendary"
            return if (matched) {
                LocaleText.choose("传说", "Legendary")
            } else {
                var matchedTier = level == "epic"
                if (matchedTier) {
                    LocaleText.choose("史诗", "Epic")
                } else {
                    matchedTier = level == "rare"
                    if (matchedTier) {
                        LocaleText.choose("稀有", "Rare")
                    } else {
                        matchedTier = level == "uncommon"
                        if (matchedTier) {
                            LocaleText.choose("优良", "Uncommon")
                        } else {
                            LocaleText.choose("普通", "Common")
                        }
                    }
                }
            }
        } else {
            return LocaleText.choose("神话", "Mythic")
        }
    }

    fun slotLabel(slot: String): String {
        // Unknown slot codes are shown as the raw code.
        return when (slot) {
            "hat" -> LocaleText.choose("帽子", "Hat")
            "top" -> LocaleText.choose("衣服", "Top")
            "hair" -> LocaleText.choose("发型", "Hair")
            "pants" -> LocaleText.choose("裤子", "Pants")
            "shoes" -> LocaleText.choose("鞋子", "Shoes")
            "backpack" -> LocaleText.choose("背包", "Backpack")
            else -> slot
        }
    }

    fun modeLabel(mode: AmbientMode): String {
        // Labels follow the declaration order of AmbientMode: ordinal 1 is always Lofi in both
        // languages, and any ordinal past 2 throws NoWhenBranchMatchedException.
        return when (mode.ordinal) {
            0 -> LocaleText.text("脑波")
            1 -> "Lofi"
            2 -> LocaleText.choose("信使", "Messenger")
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
