/*
 * Loads badges once from a bundled JSON asset and answers category and id lookups over them.
 */
package app.core

import android.content.Context
import java.io.BufferedReader

class BadgeRepository(context: Context) {
    /**
     * A read or parse failure, or an empty parse, yields one placeholder entry, so the list is
     * never empty.
     */
    val badges: List<GoodThingStory> = kotlin.runCatching {
        context.assets.open("happiness-badges-200.json")
            .bufferedReader(Charsets.UTF_8)
            .use(BufferedReader::readText)
            .let(ContentParsers::parseCopyList)
    }.getOrDefault(emptyList()).takeIf(List<GoodThingStory>::isNotEmpty)
        ?: listOf(ContentParsers.placeholderCopy)

    fun findByCategory(categoryId: String): List<GoodThingStory> =
        badges.filter { badge -> badge.categoryId == categoryId }

    fun findById(id: String): GoodThingStory? =
        badges.firstOrNull { badge -> badge.id == id }

}
