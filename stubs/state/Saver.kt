// Renamed androidx.compose.runtime.saveable.SaveableStateRegistryWrapper (state.Saver; provider = its SavedStateRegistryController, saveTo = performSave): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package state

import android.os.Bundle
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.savedstate.SavedStateRegistryController

/** SaveableStateRegistryWrapper (Saver). */
typealias Saver = SaveableStateRegistryWrapper

/** The wrapper's saved-state controller (provider). */
val SaveableStateRegistryWrapper.provider: SavedStateRegistryController?
    get() = controller

/** SavedStateRegistryController.performSave (saveTo). */
fun SavedStateRegistryController.saveTo(outBundle: Bundle) = performSave(outBundle)
