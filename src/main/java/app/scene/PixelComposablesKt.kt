package app.scene

/** Helpers of the equipment and avatar slots. */
object PixelComposablesKt {
    /** The emoji that stands for an equipment slot (hair, hat, top, pants, backpack, shoes); a box for others. */
    @JvmStatic
    fun slotEmoji(slot: String?): String = when (slot) {
        "hair" -> "\uD83D\uDC87"
        "hat" -> "\uD83C\uDFA9"
        "top" -> "\uD83D\uDC55"
        "pants" -> "\uD83D\uDC56"
        "backpack" -> "\uD83C\uDF92"
        "shoes" -> "\uD83D\uDC5F"
        else -> "\uD83D\uDCE6"
    }
}
