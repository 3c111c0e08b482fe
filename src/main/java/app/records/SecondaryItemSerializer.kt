package app.records

import app.model.BuddyChatMessageSerializer
import kotlinx.serialization.KSerializer

/**
 * The element serializer of ProviderFactory 3: the list that a buddy room's sync response
 * carries (BuddySyncResponse.messages, BuddyChatMessage).
 */
object SecondaryItemSerializer {
    @JvmField
    val INSTANCE: KSerializer<*> = BuddyChatMessageSerializer
}
