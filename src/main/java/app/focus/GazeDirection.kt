package app.focus

/**
 * Where the face in the last frame looks: UNKNOWN with no face, otherwise at the camera while the
 * smoothed head-pose score counts as focused, else away.
 */
enum class GazeDirection {
    UNKNOWN,
    LOOKING_AT_CAMERA,
    LOOKING_AWAY,
}

/** The same gaze as SuperFocusMetrics stores it. */
typealias GazeState = GazeDirection

/** The same gaze as the UI projection shows it. */
typealias Gaze = GazeDirection
