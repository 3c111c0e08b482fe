// Renamed androidx.compose.runtime helper (holders.IntStates, R8's outline of a remembered mutableIntStateOf): rememberInt makes the real MutableIntState and stores it in the composer's slot, as the inline remember does.
package holders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object IntStates {
    /** mutableIntStateOf(value), then composer.updateRememberedValue(state) */
    @JvmStatic fun rememberInt(value: Int, composer: Composer): MutableIntState {
        val state = mutableIntStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }
}
