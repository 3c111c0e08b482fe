package util

import app.model.Outfit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Encodes the worn outfit for the buddy room: its slot-to-item map as JSON, null when none is worn. */
object OutfitCodec {
    @JvmStatic
    fun encode(outfit: Outfit?): String? {
        if (outfit == null) return null
        return Json.encodeToString(JsonObject.serializer(), JsonObject(outfit.items.toSortedMap().mapValues { JsonPrimitive(it.value.slug) }))
    }
}
