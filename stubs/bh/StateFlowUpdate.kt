// Renamed kotlinx.coroutines.flow.StateFlowImpl.updateState(expectedState, newState) (R8 name m):
// joined to the public API; with no expected state it is the value setter, else compareAndSet.
package bh

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.m(expectedState: Any?, newState: T): Boolean {
    if (expectedState == null) {
        value = newState
        return true
    }
    return compareAndSet(expectedState as T, newState)
}
