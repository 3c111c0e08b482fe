package app.ui.lifecycle

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow into [state]: each value emitted becomes the state's value (every [tag] alike). */
class StateCollector(private val state: MutableState<*>, private val tag: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
