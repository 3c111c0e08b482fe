package app.text

import app.localization.Localizer
import app.util2.ItemLabels

/** The Chinese text, or the English one while translation is active. */
fun bilingual(chinese: String, english: String): String =
    if (Localizer.isTranslationActive) english else chinese

/** The Chinese source text through the translation table. */
fun t(chinese: String): String = Localizer.localize(chinese)

/** The label of an equipment slot key. */
fun slotLabel(slot: String): String = ItemLabels.slotLabel(slot)
