// Renamed androidx.lifecycle.ViewModelProvider creation (invented name runtime.CompositeEntry; ViewModelProvider.create(owner, factory, extras), given as owner, extras, factory): hands on to the real one.
package runtime

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** ViewModelProvider.create(owner, factory, extras) */
fun CompositeEntry(owner: ViewModelStoreOwner, extras: CreationExtras, factory: ViewModelProvider.Factory): ViewModelProvider =
    ViewModelProvider.create(owner, factory, extras)
