package app.data

/** The character's sprite assets: the app's TileLoader (ServiceFactory 7), which the application holds as `analytics`. */
typealias AssetRepository = app.tiles.TileLoader
