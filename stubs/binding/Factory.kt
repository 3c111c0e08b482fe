// Renamed androidx.lifecycle.ViewModelProvider.Factory (the factory handed to runtime.CompositeEntry): joined to the real interface.
package binding

typealias Factory = androidx.lifecycle.ViewModelProvider.Factory
