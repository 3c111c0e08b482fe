// MutableStateFlow.compareAndSet under the name the lowered dispatchers call it by.
package bh

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow.compareAndSet(expect, update). */
fun <T> MutableStateFlow<T>.swap(expect: T, update: T): Boolean = compareAndSet(expect, update)
