// Renamed androidx.compose.runtime.changelist.ChangeList (changes.ChangeList; internal in the runtime): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package changes

typealias ChangeList = androidx.compose.runtime.changelist.ChangeList
