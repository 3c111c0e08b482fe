// Renamed androidx.activity.compose CompositionLocal holders (modules.StorageModule = LocalActivityResultRegistryOwner, modules.SessionModule = LocalFullyDrawnReporterOwner; read before their `{ null }` defaults only so that the objects are initialized): holders handing on to the real objects.
package modules

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.LocalFullyDrawnReporterOwner

object StorageModule {
    /** LocalActivityResultRegistryOwner (its INSTANCE) */
    @JvmStatic
    val local: LocalActivityResultRegistryOwner
        get() = LocalActivityResultRegistryOwner
}

object SessionModule {
    /** LocalFullyDrawnReporterOwner (its INSTANCE) */
    @JvmStatic
    val local: LocalFullyDrawnReporterOwner
        get() = LocalFullyDrawnReporterOwner
}
