package app.scene

/**
 * Where a carousel page's character stands in its container: BuddyRenderer.computeLayout for a
 * [bitmapWidth] x [bitmapHeight] frame placed by [animDef], raised by [progress].
 */
internal object BitmapTransformer {
    fun localX(
        containerWidth: Int,
        containerHeight: Int,
        bitmapWidth: Int,
        bitmapHeight: Int,
        animDef: CharacterPlacement,
        progress: Float,
        bounds: CharacterAlphaBounds?,
    ): SceneCharacterLayout = BuddyRenderer.computeLayout(
        containerWidth.toFloat(), containerHeight.toFloat(), bitmapWidth, bitmapHeight, animDef, progress, bounds,
    )
}

/** The on-screen rectangles of the character, as the carousel hands them to its draw callback. */
internal val SceneCharacterLayout.measuredWidth: SceneCharacterRenderLayout get() = renderLayout
