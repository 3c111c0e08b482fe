// Renamed androidx.compose.foundation.lazy.grid.LazyGridItemScope (grid.GridItemContext): joined to the real interface.
package grid

typealias GridItemContext = androidx.compose.foundation.lazy.grid.LazyGridItemScope
