// Renamed androidx.compose.foundation.lazy.LazyItemScopeImpl (handles.HandleStyle; internal in Kotlin, public in bytecode): joined to the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package handles

typealias HandleStyle = androidx.compose.foundation.lazy.LazyItemScopeImpl
