// Stand-in for kotlin.metadata.jvm's private Metadata.requireNotEmpty() (app.lifecycle.n6_2; a): the metadata's data1, which must not be empty; the exception is kotlin-reflect's copy of InconsistentKotlinMetadataException.
package app.lifecycle

import kotlin.reflect.jvm.internal.impl.km.InconsistentKotlinMetadataException

object n6_2 {
    fun a(metadata: Metadata): Array<String> =
        metadata.data1.takeIf { it.isNotEmpty() }
            ?: throw InconsistentKotlinMetadataException("Metadata is missing: kotlin.Metadata.data1 must not be empty", null)
}
