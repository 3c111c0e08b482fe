package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName keeps the encoded type name independent of the Kotlin package. The first
 * five fields are required, and any other field may be absent and take its default.
 */
@Serializable
@SerialName("com.melreno.dazepixel.data.SceneDefinition")
data class SceneDefinition(
    val id: String,
    val name: String,
    val country: String,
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
    val nameEn: String? = null,
    val countryEn: String? = null,
)
