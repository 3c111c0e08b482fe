// Renamed androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (internal in Kotlin, public in bytecode): joined to the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazygrid

typealias GridIntervalContent = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
