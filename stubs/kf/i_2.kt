// Renamed TypeTable of the Kotlin metadata (kf.i_2): joined to kotlin-reflect's copy, the one its readers take.
package kf

typealias i_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
