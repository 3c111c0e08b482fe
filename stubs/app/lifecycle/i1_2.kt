// Renamed holder of Compose runtime state factories (app.lifecycle.i1_2): b = mutableIntStateOf, c = mutableStateOf; hand on to the real ones.
package app.lifecycle

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

object i1_2 {
    /** mutableIntStateOf(value) */
    @JvmStatic
    fun b(value: Int): MutableIntState = mutableIntStateOf(value)

    /** mutableStateOf(value) */
    @JvmStatic
    fun c(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
