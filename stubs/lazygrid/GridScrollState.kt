// Renamed androidx.compose.foundation.lazy.grid.LazyGridState: joined to the real class.
package lazygrid

typealias GridScrollState = androidx.compose.foundation.lazy.grid.LazyGridState
