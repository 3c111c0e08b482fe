/*
 * Bundles a computed scale, stage origin and character rectangle with its pixel center and render
 * layout.
 */
package app.scene

data class SceneCharacterLayout(
    val scale: Float,
    val stageLeftPx: Float,
    val stageTopPx: Float,
    val characterLeftCanvas: Float,
    val characterTopCanvas: Float,
    val characterWidthCanvas: Float,
    val characterHeightCanvas: Float,
    val characterCenterXPx: Float,
    val renderLayout: SceneCharacterRenderLayout
)
