// Renamed kotlin.collections.Map.Entry (entries.Entry; value is the real member): joined to the real type.
package entries

typealias Entry = Map.Entry<*, *>
