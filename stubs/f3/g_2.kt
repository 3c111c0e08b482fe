// Renamed androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (f3.g_2): joined to the real interface (unregister()).
package f3

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateRegistry.Entry
