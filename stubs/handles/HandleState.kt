// Renamed androidx.compose.foundation.lazy.LazyListItemProviderImpl (handles.HandleState, made as (state, intervalContent, itemScope, keyIndexMap); internal in Kotlin, public in bytecode): joined to the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package handles

typealias HandleState = androidx.compose.foundation.lazy.LazyListItemProviderImpl
