// Renamed VersionRequirementTable companion of the Kotlin metadata (kf.k_2; b = EMPTY): hands on to kotlin-reflect's copy.
package kf

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable

object k_2 {
    /** The table with no version requirements (VersionRequirementTable.Companion.EMPTY). */
    @JvmField
    val b: VersionRequirementTable = (VersionRequirementTable::class.java.getField("Companion").get(null)
        as VersionRequirementTable.Companion).getEMPTY()
}
