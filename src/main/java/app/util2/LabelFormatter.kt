package app.util2

/**
 * The name an item made by "extract_stat" is kept under: the stats of a rolled item of rarity
 * level, worn in the look of styleName, found at sceneName. The code holds no pattern for it; this
 * one is written for the callers (the gacha and the focus reward), not found: the scene when known,
 * the rarity label and the style name, joined by "·", e.g. "Kyoto·Rare·Red Scarf".
 */
object LabelFormatter {
    fun format(level: String, styleName: String, sceneName: String?): String =
        listOfNotNull(sceneName?.takeIf { it.isNotBlank() }, ItemLabels.rarityLabel(level, false), styleName)
            .joinToString("·")
}
