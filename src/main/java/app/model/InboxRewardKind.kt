package app.model

import app.core.SerializerFactory
import kotlinx.serialization.KSerializer

/**
 * What an inbox reward gives: coins or an item. Serialized by constant name.
 */
enum class InboxRewardKind {
    COIN,
    ITEM;

    companion object {
        @JvmField
        val cachedSerializer: Lazy<Any> = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(20))

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<InboxRewardKind> = cachedSerializer.value as KSerializer<InboxRewardKind>
    }
}
