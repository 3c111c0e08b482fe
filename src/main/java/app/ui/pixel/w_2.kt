package app.ui.pixel

import androidx.compose.runtime.State

/**
 * One-argument lambdas merged into one class; [tag] picks the body. Tag 9 hands a scroll delta to
 * the consumer currently held in [state], so a rebuilt consumer is used without rebuilding the
 * scrollable state.
 */
class w_2(private val state: Any?, private val tag: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            else -> {
                val consumer = (state as State<*>).value as (Any?) -> Any?
                return consumer(p1)
            }
        }
    }
}
