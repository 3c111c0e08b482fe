// Renamed androidx.compose.foundation.lazy.LazyItemScope (lazy.LazyItem; u1.c_2 is the same type): joined to the real type.
package lazy

typealias LazyItem = androidx.compose.foundation.lazy.LazyItemScope
