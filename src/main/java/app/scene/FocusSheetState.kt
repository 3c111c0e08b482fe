package app.scene

/**
 * Where shown data comes from: the device, or the server. A loading icon's state carries it, and
 * the spinner of SceneOverlay.SheetOverlay takes its tone from it.
 */
enum class FocusSheetState {
    LOCAL,
    SERVER,
}
