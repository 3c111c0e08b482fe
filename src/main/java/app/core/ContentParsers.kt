/*
 * Decodes bundled JSON text into a story list, a category list and a string-to-number map, all
 * through one shared Json instance. Each parser trims its text fields and drops entries that lack
 * required values. When decoding fails, the parser returns an empty collection instead of
 * throwing. A fixed bilingual placeholder story sits alongside the parsers.
 */
package app.core

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.math.abs

object ContentParsers {
    /**
     * ignoreUnknownKeys lets the input carry extra fields without failing the decode; all three
     * parsers share this setting.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * runCatching wraps the whole decode, so a structural error anywhere discards every entry and
     * yields an empty list. Entries whose title, id or Chinese body is blank after trimming are
     * skipped one by one.
     */
    fun parseCopyList(raw: String): List<GoodThingStory> = runCatching {
        json.decodeFromString(ListSerializer(BundledGoodThingStory.serializer()), raw).mapNotNull { s ->
            val title = s.title.trim()
            val id = s.id.trim()
            val recordZh = s.bodyZh.trim()
            if (title.isEmpty() || id.isEmpty() || recordZh.isEmpty()) return@mapNotNull null
            // A blank category id or name falls back to "progress" and a fixed default name, the
            // same values placeholderCopy uses. Absent English fields stay null.
            GoodThingStory(
                id = id,
                title = title,
                titleEN = s.titleEN?.trim(),
                recordZH = recordZh,
                recordEN = s.recordEN?.trim(),
                categoryId = s.categoryId.trim().ifEmpty { "progress" },
                categoryName = s.categoryName.trim().ifEmpty { "做成一件小事" },
            )
        }
    }.getOrDefault(emptyList())

    // Keeps only entries with a non-blank key and a finite, positive value.
    fun parseValueMap(raw: String?): Map<String, Double> {
        // Null, empty and whitespace-only input return an empty map without trying to decode.
        if (raw == null || raw.isBlank()) return emptyMap()
        return runCatching {
            // The abs check rejects infinities, and NaN fails every comparison. For example, {"a":
            // 2.5, "b": -1, " ": 3} keeps only a = 2.5.
            json.decodeFromString(MapSerializer(String.serializer(), Double.serializer()), raw)
                .filter { (key, value) -> !key.isBlank() && abs(value) <= Double.MAX_VALUE && value > 0.0 }
        }.getOrDefault(emptyMap())
    }

    fun parseEntries(raw: String): List<HappinessCategory> =
        runCatching<List<HappinessCategory>> {
            val file = json.decodeFromString(BundledHappinessCategoryFile.serializer(), raw)
            file.categories.mapNotNull { e ->
                val bundleId = e.bundleId.trim()
                val name = e.name.trim()
                val description = e.description.trim()
                // A category with a count of zero or below is dropped, just like one with a blank
                // bundleId, name or description.
                if (bundleId.isEmpty() || name.isEmpty() || description.isEmpty() || e.count <= 0) return@mapNotNull null
                HappinessCategory(
                    count = e.count,
                    bundleId = bundleId,
                    name = name,
                    description = description,
                )
            }
        }.getOrDefault(emptyList())

    /**
     * Its category fields equal the defaults that parseCopyList fills in for blank input.
     */
    val placeholderCopy = GoodThingStory(
        id = "placeholder-01",
        title = "一件幸福的小事",
        titleEN = "A Small Happy Thing",
        recordZH = "好事的标题和内容正在准备中。这里会讲述专注时悄悄发生的一件幸福小事。",
        recordEN = "The title and story are being written. This is where a small happy thing from your focus will be told.",
        categoryId = "progress",
        categoryName = "做成一件小事",
    )
}
