// Renamed androidx.compose.foundation.relocation.BringIntoViewRequester (y1.d_2; the text field's requester that brings the selection end into view on focus): joined to the real interface.
package y1

typealias d_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
