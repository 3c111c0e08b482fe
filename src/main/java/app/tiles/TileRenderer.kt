package app.tiles

/** The tile loader renders the character sprites. */
typealias TileRenderer = TileLoader
