// Renamed androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap (anchors.AnchorPair, made as (nearestRange, intervalContent); internal in Kotlin, public in bytecode): joined to the real class, as lazylayout.RangeKeyIndexMap is.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package anchors

typealias AnchorPair = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
