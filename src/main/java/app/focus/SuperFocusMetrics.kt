/*
 * Derived focus readings carried in camera state, with defaults of no face, open eyes and one
 * star.
 */
package app.focus

data class SuperFocusMetrics(
    val faceDetected: Boolean = false,
    val blinkRate: Int = 0,
    val eyeOpenness: Float = 1f,
    val continuousStareSeconds: Double = 0.0,
    val estimatedDistanceCm: Int? = null,
    val gazeScore: Double = 0.0,
    val gaze: GazeState = GazeState.UNKNOWN,
    val awayFocusStars: Int = 1,
    val focusStars: Int = 1,
)
