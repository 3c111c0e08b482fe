package app.data

import com.melreno.dazepixel.DazepixelApplication

/** The character's sprite assets: the app's TileLoader (ServiceFactory 7), which the application holds as `analytics`. */
typealias AssetRepository = app.tiles.TileLoader

/** The application's sprite assets, built once on first use. */
val DazepixelApplication.assetRepository: Lazy<*> get() = analytics
