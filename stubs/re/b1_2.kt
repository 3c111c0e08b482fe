// Renamed KmProperty (kotlin-metadata, shaded in kotlin-reflect as kotlin.reflect.jvm.internal.impl.km.KmProperty): joined to the real class.
package re

typealias b1_2 = kotlin.reflect.jvm.internal.impl.km.KmProperty
