// Renamed androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl (internal in Kotlin, public in bytecode): joined to the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazygrid

typealias GridItemProvider = androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
