package app.focus

/**
 * Null probabilities or ratio mean the value was unavailable or rejected.
 */
data class SuperFocusFaceSample(
    val faceDetected: Boolean,
    val leftEyeOpenProbability: Float?,
    val rightEyeOpenProbability: Float?,
    val headYawDegrees: Float,
    val headPitchDegrees: Float,
    val faceWidthRatio: Float?,
)
