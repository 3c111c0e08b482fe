/*
 * An immutable snapshot of one analysed frame, where null fields mark readings that are
 * unavailable or out of range.
 */
package app.focus

data class SuperFocusFaceSample(
    @JvmField val faceDetected: Boolean,
    @JvmField val leftEyeOpenProbability: Float?,
    @JvmField val rightEyeOpenProbability: Float?,
    @JvmField val headYawDegrees: Float,
    @JvmField val headPitchDegrees: Float,
    @JvmField val faceWidthRatio: Float?,
)
