package o2

/**
 * Click handlers of the modal layers (R8 lambda group): tag 21 is the bottom sheet's own click and
 * tag 24 the gacha scrim's. Both only take the click, so a tap on the layer does not reach what
 * lies below it.
 */
class p_2(@JvmField val tag: Int) : () -> Unit {
    override fun invoke() {
        when (tag) {
            // The tap is consumed here and nothing else happens.
            else -> Unit
        }
    }
}
