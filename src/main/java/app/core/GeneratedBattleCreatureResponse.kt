/*
 * Serializable response whose items list defaults to empty when the key is absent.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class GeneratedBattleCreatureResponse(
    val items: List<BattleCreatureDto> = emptyList(),
) {
    /**
     * The serializer is built lazily, on first access of the element's value.
     */
    companion object {
        /** The items list serializer, shared by GeneratedBattleCreatureResponseSerializer. */
        val serializers: Array<Lazy<KSerializer<List<GeneratedBattleCreature>>>> =
            arrayOf(lazy { kotlinx.serialization.builtins.ListSerializer(GeneratedBattleCreature.serializer()) })
    }
}
