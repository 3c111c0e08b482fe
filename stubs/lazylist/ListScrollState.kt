// Renamed androidx.compose.foundation.lazy.LazyListState: joined to the real class.
package lazylist

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
