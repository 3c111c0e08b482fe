// Renamed androidx.lifecycle.ViewModelStoreOwner (the owner a viewModels() lazy reads its store from): joined to the real interface; stateHolder = viewModelStore.
package holder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

typealias StateOwner = ViewModelStoreOwner

fun ViewModelStoreOwner.stateHolder(): ViewModelStore = viewModelStore
