package app.scene

/** One band of rain streaks; the same thing as [RainBand]. */
typealias BeatBand = RainBand

/** Streak length as a share of the screen height. */
val RainBand.scale: Float get() = length

/** Streak stroke width in px. */
val RainBand.strokeWidth: Float get() = stroke
