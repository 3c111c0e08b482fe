package runtime

/**
 * Click callbacks bound to one value; kind selects the callback.
 * 6: a buddy channel tile's click hands its channel to the select callback.
 */
class CallbackBinder(
    @JvmField val callback: Function1<*, *>,
    @JvmField val kind: Int,
    @JvmField val value: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
