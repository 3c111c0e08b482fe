package app.core

import app.localization.Localizer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * The fixed SerialName keeps the encoded type name independent of the Kotlin package. The first
 * five fields are required, and any other field may be absent and take its default.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.SceneDefinition")
data class SceneDefinition(
    @JvmField val id: String,
    val name: String,
    val country: String,
    @JvmField
    val unlockLevel: Int,
    val assetPath: String,
    val skyColor: String = "#808080",
    val groundAssetPath: String? = null,
    val groundTileWidth: Float = 0f,
    val treeAssetPaths: List<String> = emptyList(),
    val objectAssetPaths: List<String> = emptyList(),
    val footOffset: Int = 0,
    val footCurve: List<Double> = emptyList(),
    val latitude: Double? = null,
    val longitude: Double? = null,
    val timeZone: String? = null,
    // English labels, used instead of [name]/[country] while translation is enabled.
    val nameEn: String? = null,
    val countryEn: String? = null,
) {
    /**
     * Name and country are blank and unlock level is 1; every other field keeps its declared
     * default.
     */
    constructor(
        id: String,
        assetPath: String,
        groundAssetPath: String?,
        treeAssetPaths: List<String>,
        objectAssetPaths: List<String>,
    ) : this(
        id = id,
        name = "",
        country = "",
        unlockLevel = 1,
        assetPath = assetPath,
        groundAssetPath = groundAssetPath,
        treeAssetPaths = treeAssetPaths,
        objectAssetPaths = objectAssetPaths,
    )

    /** Display name: [nameEn] while translation is enabled and it is set, otherwise [name]. */
    val localizedName: String
        get() {
            // Checked on every read, so the label follows the translation setting at the moment of
            // access.
            if (Localizer.isTranslationActive) {
                nameEn?.let { return it }
            }
            return name
        }

    /** Country label: while translation is enabled, [countryEn] lower-cased and then
     *  capitalized word by word; otherwise the native [country]. */
    val countryLabel: String
        get() {
            // Blank here when translation is enabled and countryEn is null, which makes
            // displayTitle show only the name.
            if (Localizer.isTranslationActive) {
                // Example: "UNITED kingdom" becomes "United Kingdom". Splitting is on single
                // spaces, so a double space keeps an empty word and stays double.
                return (countryEn ?: "").lowercase(Locale.ENGLISH)
                    .split(' ')
                    .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ENGLISH) } }
            }
            return country
        }

    /** The region under a place's name: the country label. */
    val region: String get() = countryLabel

    /** The scene's name as titles show it. */
    val displayName: String get() = localizedName

    /** Title "country · name", or just [localizedName] when the country label is blank. */
    val displayTitle: String
        get() = countryLabel.ifBlank { null }
            ?.let { "$it · $localizedName" }
            ?: localizedName
}
