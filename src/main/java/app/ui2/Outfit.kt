/*
 * Each function returns a suspend block that loads one named animation through spriteLoader for
 * the given components. The screen's mirrored flag is read when the block runs, not when the block
 * is created. The loaded result is returned untyped as Any?.
 */
package app.ui2

import app.core.SpriteLoader
import app.model.InventoryItem
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine blocks that load a single animation for the given outfit components
 * through the screen's [SpriteLoader].
 */
internal fun OutfitScreenState.loadSwingAnimation(components: ArrayList<InventoryItem>): suspend CoroutineScope.() -> Any? = {
    spriteLoader.loadAnimation(components, "swingO1", mirrored)
}

internal fun OutfitScreenState.loadProneStabAnimation(components: ArrayList<InventoryItem>): suspend CoroutineScope.() -> Any? = {
    spriteLoader.loadAnimation(components, "proneStab", mirrored)
}

internal fun OutfitScreenState.loadStandAnimation(components: ArrayList<InventoryItem>): suspend CoroutineScope.() -> Any? = {
    spriteLoader.loadAnimation(components, "stand1", mirrored)
}

internal fun OutfitScreenState.loadWalkAnimation(components: ArrayList<InventoryItem>): suspend CoroutineScope.() -> Any? = {
    spriteLoader.loadAnimation(components, "walk1", mirrored)
}
