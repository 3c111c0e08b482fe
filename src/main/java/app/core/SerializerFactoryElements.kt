package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// Element serializers of SerializerFactory's GeneratedBattleCreature kinds: 0 is its actions list,
// 1 its actionClips map (String to nullable String), 2 the items list of the creature response.

/** The values of GeneratedBattleCreature.actionClips: a clip name or null. */
val MappedValueSerializer: KSerializer<String?> = String.serializer().nullable

/** One GeneratedBattleCreature, the element of GeneratedBattleCreatureResponse.items. */
val AppStateSerializer: KSerializer<GeneratedBattleCreature> = GeneratedBattleCreature.serializer()
