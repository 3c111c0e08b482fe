package app.core

import kotlinx.serialization.Serializable

/**
 * Events serialize as one list, keeping the given order.
 */
@Serializable
data class HappinessCollectionSyncParams(
    val events: List<FunpixelEvent>,
) {
    companion object {
        /** The serializer of [events], shared by the descriptor, decoding and encoding. */
        @JvmField
        val eventSerializers: Array<Lazy<kotlinx.serialization.KSerializer<*>>> =
            arrayOf(lazy { kotlinx.serialization.builtins.ListSerializer(HappinessCollectionRecordSerializer) })
    }
}
