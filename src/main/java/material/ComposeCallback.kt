package material

/**
 * Click callbacks of overlays; kind selects the callback.
 * 28: the dimmed backdrop behind a panel takes clicks so they don't reach the screen below; the
 * click itself does nothing.
 */
class ComposeCallback(
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Consuming the click is the whole job.
    }
}
