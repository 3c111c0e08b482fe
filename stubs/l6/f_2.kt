// Renamed androidx.lifecycle.compose.LocalLifecycleOwnerKt: `a` is the real LocalLifecycleOwner.
package l6

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object f_2 {
    @JvmField val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
