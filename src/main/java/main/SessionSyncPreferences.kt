package main

/**
 * What LazyFactory 28 builds for DazepixelApplication.database: the sprite loader that
 * getDatabase() casts it to.
 */
typealias SessionSyncPreferences = app.core.SpriteLoader
