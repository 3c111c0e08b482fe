package app.scene

/**
 * Where the buddy's frames are read from: only the bundled and cached images, or those first and
 * then the server for what is missing.
 */
enum class FrameLoadMode {
    LOCAL_ONLY,
    LOCAL_THEN_SERVER,
}

/** Another name of [FrameLoadMode], as the frame renderers' callers pass it. */
typealias FrameSource = FrameLoadMode

/** Another name of [FrameLoadMode]. */
typealias SyncMode = FrameLoadMode
