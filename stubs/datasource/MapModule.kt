// Renamed androidx.compose.runtime.saveable SaveableStateRegistryKt (datasource.MapModule; read before the `{ null }` default of LocalSaveableStateRegistry only so that the class is initialized): a holder handing on to the real CompositionLocal.
package datasource

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

object MapModule {
    /** LocalSaveableStateRegistry */
    @JvmStatic
    val local: ProvidableCompositionLocal<SaveableStateRegistry?>
        get() = LocalSaveableStateRegistry
}
