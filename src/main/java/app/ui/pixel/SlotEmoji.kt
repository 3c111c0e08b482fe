package app.ui.pixel

/** The emoji that stands for an equipment slot where no sprite is drawn. */
fun slotEmoji(slot: String): String = when (slot) {
    "hat" -> "\uD83C\uDFA9"
    "top" -> "\uD83D\uDC55"
    "hair" -> "\uD83D\uDC87"
    "pants" -> "\uD83D\uDC56"
    "shoes" -> "\uD83D\uDC5F"
    "backpack" -> "\uD83C\uDF92"
    else -> "\uD83C\uDF81"
}
