// Renamed JvmExtensionsKt of kotlin-metadata-jvm (ue.b_2, the owner of the jvmFlags property reference): joined to kotlin-reflect's copy, JvmExtensionNodesKt, whose KmProperty.jvm holds jvmFlags.
package ue

typealias b_2 = kotlin.reflect.jvm.internal.impl.km.jvm.internal.JvmExtensionNodesKt
