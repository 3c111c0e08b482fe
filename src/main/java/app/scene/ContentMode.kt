package app.scene

/** How an image is scaled into its box: Fit shows all of it, Fill covers the box. */
enum class ContentMode {
    Fit,
    Fill,
}
