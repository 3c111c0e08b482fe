/*
 * The suppressions let this file call the library's internal enum-serializer factory, which
 * encodes each constant by its name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * What an inbox reward gives: coins or an item. Serialized by constant name.
 */
enum class InboxRewardKind {
    COIN,
    ITEM;

    companion object {
        /**
         * PUBLICATION mode lets racing threads build the serializer more than once, but it keeps
         * only one. The serial name must stay the same for stored data to decode.
         */
        @JvmField
        val cachedSerializer: Lazy<Any> = lazy(LazyThreadSafetyMode.PUBLICATION) {
            createSimpleEnumSerializer("com.melreno.dazepixel.domain.InboxRewardKind", entries.toTypedArray())
        }

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<InboxRewardKind> = cachedSerializer.value as KSerializer<InboxRewardKind>
    }
}
