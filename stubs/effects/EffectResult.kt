// Renamed androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult (the result LifecycleStartEffect's effects return; dispose is its runStopOrDisposeEffect): joined to the real interface.
package effects

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

typealias EffectResult = LifecycleStopOrDisposeEffectResult

/** runStopOrDisposeEffect() */
fun LifecycleStopOrDisposeEffectResult.dispose() = runStopOrDisposeEffect()
