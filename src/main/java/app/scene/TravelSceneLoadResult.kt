package app.scene

/** The outcome of loading a travel scene: its [assets], or null when they could not be loaded. */
data class TravelSceneLoadResult(
    val assets: TravelSceneAssets?,
)
