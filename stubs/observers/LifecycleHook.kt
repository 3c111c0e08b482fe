// Renamed androidx.lifecycle.LifecycleObserver (observers.LifecycleHook, the observer a lifecycle owner's removeObserver takes): joined to the real interface.
package observers

typealias LifecycleHook = androidx.lifecycle.LifecycleObserver
