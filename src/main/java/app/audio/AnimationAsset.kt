package app.audio

/**
 * One beat of the music's visuals as the beat view plays it: [time] identifies the beat (a new
 * time is a new beat), [startTime] is when its flash starts (uptime ms), [fade] how long the flash
 * takes to fade, in ms.
 */
data class AnimationAsset(
    val time: Long,
    val fade: Float,
    val startTime: Long,
)
