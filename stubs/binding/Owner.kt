// Renamed androidx.lifecycle.ViewModelStoreOwner (the owner handed to runtime.CompositeEntry): joined to the real interface.
package binding

typealias Owner = androidx.lifecycle.ViewModelStoreOwner
