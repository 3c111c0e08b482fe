// Renamed androidx.compose.runtime.saveable.SaveableStateRegistry (f3.h_2): joined to the real interface; d() is performSave(), c(value) is canBeSaved(value).
package f3

import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias h_2 = SaveableStateRegistry

/** performSave() */
fun SaveableStateRegistry.d(): Map<String, List<Any?>> = performSave()

/** canBeSaved(value) */
fun SaveableStateRegistry.c(value: Any?): Boolean = canBeSaved(value!!)
