/*
 * Variant 1 loads the available sprite ids inside withContext(n0.a); any other variant reads
 * equipment styles directly. Either result replaces state.value.
 */
package leaderboard

import androidx.compose.runtime.MutableState
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.withContext
import yg.n0

class ApplicationStateLoader(
    private val variant: Int,
    private val application: DazepixelApplication,
) {
    suspend fun load(state: MutableState<Any?>) = when (variant) {
        1 -> {
            state.value = withContext(n0.a) { application.availableSpriteIds() }
        }
        else -> {
            state.value = application.loadEquipmentStyles()
        }
    }
}
