package app.scene

/**
 * How a frame without a placement is scaled into its canvas: FIT keeps the whole frame visible,
 * FILL covers the canvas and lets the overflow fall outside it.
 */
enum class FrameScaleMode {
    FIT,
    FILL,
}
