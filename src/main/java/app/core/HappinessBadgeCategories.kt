/*
 * Loads the happiness badge categories once, at construction, from a bundled JSON asset parsed by
 * ContentParsers.parseEntries. The resulting list stays fixed for the instance's lifetime.
 */
package app.core

import app.core.ContentParsers.parseEntries
import com.melreno.dazepixel.DazepixelApplication

class HappinessBadgeCategories(application: DazepixelApplication) {
    val categories: List<HappinessCategory>

    init {
        // Falls back to the built-in categories when the asset can't be read or lists none.
        categories = runCatching {
            // use closes the reader even when parsing throws.
            application.assets.open("happiness-badge-categories.json")
                .bufferedReader(Charsets.UTF_8)
                .use { reader -> parseEntries(reader.readText()) }
        }.getOrDefault(emptyList()).ifEmpty { defaultCategories }
    }

    companion object {
        /**
         * Eight built-in entries; the "progress" id and name here match the defaults
         * BundledGoodThingStorySerializer applies.
         */
        val defaultCategories = listOf(
            HappinessCategory(24, "food", "好好吃一口", "吃到喜欢的味道，或认真吃完一顿饭。"),
            HappinessCategory(18, "rest", "身体舒服了", "身体暖了、放松了，终于能好好休息。"),
            HappinessCategory(20, "nature", "看见自然", "注意到阳光、风、花草和季节的变化。"),
            HappinessCategory(58, "connection", "和人在一起", "和家人、朋友或陌生人有了一次真切回应。"),
            HappinessCategory(21, "animals", "小动物在身边", "照顾、陪伴或遇见一只小动物。"),
            HappinessCategory(18, "progress", "做成一件小事", "亲手完成、修好或学会了一件小事。"),
            HappinessCategory(29, "play", "玩得投入", "读、唱、画、跑，或沉浸在一件好玩的事里。"),
            HappinessCategory(12, "objects", "喜欢的小东西", "遇见一件喜欢、熟悉或舍不得的小东西。")
        )
    }
}
