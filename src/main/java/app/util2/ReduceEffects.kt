package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.tiles.RenderPowerPolicy
import com.melreno.dazepixel.DazepixelApplication

/**
 * Whether avoidable visual work (shadows, trails, frame effects) is left out now: the app's render
 * power policy's low-power state, followed while composed.
 */
@Composable
fun isReduceEffectsEnabled(): Boolean {
    val application = LocalContext.current.applicationContext as DazepixelApplication
    val policy = application.service19.value as RenderPowerPolicy
    return policy.lowPowerFlow.collectAsState().value
}
