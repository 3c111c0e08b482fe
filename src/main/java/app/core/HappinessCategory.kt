package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One category of happiness badges, as happiness-badge-categories.json lists it: count badges
 * under the id, with a Chinese name and description that the UI localizes.
 */
@Serializable
data class HappinessCategory(
    val count: Int,
    @SerialName("id") val bundleId: String,
    val name: String,
    val description: String,
) {
    val id: String get() = bundleId

    @kotlinx.serialization.Transient @JvmField val categoryId: String = bundleId

    val nameZh: String get() = name

    val descriptionZh: String get() = description

    val label: String get() = name

    /** The badge art is keyed by the category id. */
    val icon: String get() = bundleId
}
