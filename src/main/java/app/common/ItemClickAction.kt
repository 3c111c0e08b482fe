package app.common

/** The click on one card of a picker grid (tag 7): hands the item to [onItemClick], then runs [onAction]. */
class ItemClickAction(
    private val onItemClick: (Any) -> Unit,
    private val item: Any,
    private val onAction: () -> Unit,
    private val tag: Int,
) : () -> Unit {
    override fun invoke() {
        when (tag) {
            7 -> {
                onItemClick(item)
                onAction()
            }
        }
    }
}
