// Renamed androidx.compose.runtime.DisposableEffectResult: joined to the real interface.
package effects

typealias EffectResult = androidx.compose.runtime.DisposableEffectResult
