package app.core

/** One avatar asset whose sprites are drawn on their own for the splash character. */
data class AvatarAssetSeparateRow(
    val assetId: Int,
)
