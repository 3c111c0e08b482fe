package app.runtime

/**
 * Click callbacks bound to one value; kind selects the callback.
 * 10: a mode tab's click hands that tab to the tab callback.
 */
class ActionCallback(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val kind: Int,
    @JvmField val value: Any?,
) : () -> Unit {
    override fun invoke() {
        callback.invoke(value)
    }
}
