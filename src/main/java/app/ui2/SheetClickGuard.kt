package app.ui2

/**
 * R8 lambda group of click actions with no captures. Tag 2 is the click that the gacha bag sheet
 * and its scrim take (app.ui2.GachaBagSheet, which names it ClickHandler): taking it is all it
 * does, so the click reaches nothing under them.
 */
class SheetClickGuard(private val tag: Int) : () -> Unit {
    override fun invoke() {
        when (tag) {
            2 -> Unit
        }
    }
}
