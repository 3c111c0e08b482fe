// Renamed kotlin-reflect NoLookupLocation (qe.c_2): joined to the real enum.
package qe

typealias c_2 = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
