// Renamed androidx.compose.foundation.lazy.LazyListIntervalContent (handles.HandleLayout; internal in Kotlin, public in bytecode): joined to the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package handles

typealias HandleLayout = androidx.compose.foundation.lazy.LazyListIntervalContent
