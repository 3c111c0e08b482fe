// Renamed androidx.compose.ui.draw.CacheDrawScope (app.drawcache.CacheScope, as drawWithCache hands it to the copied border drawing): joined to the real class; drawInfo, density() and onDraw are its size/layoutDirection, density and onDrawWithContent.
package app.drawcache

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection

typealias CacheScope = CacheDrawScope

/** The cache scope's draw parameters: its size packed (width bits high, height bits low) and its layout direction. */
class DrawInfo(private val scope: CacheDrawScope) {
    fun size(): Long = scope.size.packedValue

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}

/** The cache scope's size and layout direction (CacheDrawScope.cacheParams, read through its public size and layoutDirection). */
val CacheDrawScope.drawInfo: DrawInfo get() = DrawInfo(this)

/** CacheDrawScope.density */
fun CacheDrawScope.density(): Float = density

/** onDrawWithContent(block): the block gets the ContentDrawScope (its result is dropped). */
fun CacheDrawScope.onDraw(block: (ContentDrawScope) -> Any?): DrawResult = onDrawWithContent { block(this) }
