// Renamed Compose NestedScrollConnection (androidx.compose.ui.input.nestedscroll): joined to the real interface.
package nestedscroll

typealias ScrollConnection = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
