// Renamed androidx.compose.foundation.lazy.LazyItemScope (lazy.LazyItemContext): joined to the real interface.
package lazy

typealias LazyItemContext = androidx.compose.foundation.lazy.LazyItemScope
