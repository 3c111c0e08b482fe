// Renamed androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap (internal in Kotlin, public in bytecode): joined to the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazylayout

typealias RangeKeyIndexMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
