package app.closures

/**
 * Click callbacks bound to one value; kind selects the callback.
 * 14: a wardrobe slot's click hands that slot to the slot callback.
 */
class BoundCallback(
    @JvmField val callback: Function1<*, *>,
    @JvmField val kind: Int,
    @JvmField val value: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
