package app.core

import kotlinx.serialization.Serializable

/**
 * A story without category fields decodes into "progress" with its default name.
 */
@Serializable
data class BundledGoodThingStory(
    val id: String,
    val title: String,
    val record: String,
    /** 捆绑故事的英文标题，可为空。 */
    val titleEN: String? = null,
    /** 捆绑故事的英文记录，可为空。 */
    val recordEN: String? = null,
    val categoryId: String = "progress",
    val categoryName: String = "做成一件小事"
) {
    /** The Chinese record, as the parser reads it. */
    val bodyZh: String get() = record
}
