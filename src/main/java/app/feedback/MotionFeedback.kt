package app.feedback

import app.audio.FocusStartEvent
import app.audio.SoundEffect
import com.melreno.dazepixel.DazepixelApplication

/** What a drag reports to [MotionFeedback]: CHANGE, the dragged target moved to another value. */
enum class FeedbackEvent {
    CHANGE,
}

/**
 * The tick of a dragged picker (speedTracking on the focus sheet): a short tap sound and a light
 * vibration each time the target changes. The pacing is written for that caller, not found: within
 * one gesture ticks come at most once per [MIN_INTERVAL_MS] of pointer time, so a fast drag across
 * many values does not buzz, and the faster the drag (px/s, as onMotion reports it) the softer the
 * sound, down to 40%.
 */
class MotionFeedback(private val application: DazepixelApplication) {
    /** Pointer time of the last tick; Long.MIN_VALUE between gestures, so a gesture's first change ticks. */
    var lastTimestamp: Long = Long.MIN_VALUE

    private var speed = 0f
    private var time = 0L

    /** The drag's speed in px/s at pointer time [time] (uptime ms). */
    fun onMotion(speed: Float, time: Long) {
        this.speed = speed
        this.time = time
    }

    fun play(event: FeedbackEvent) {
        when (event) {
            FeedbackEvent.CHANGE -> {
                if (lastTimestamp != Long.MIN_VALUE && time - lastTimestamp < MIN_INTERVAL_MS) return
                lastTimestamp = time
                val volume = (1f - speed / 4000f).coerceIn(0.4f, 1f)
                application.soundPlayer.play(SoundEffect.BUTTON_TAP, 0.5f * volume)
                application.haptics().play(FocusStartEvent.PULSE)
            }
        }
    }

    companion object {
        const val MIN_INTERVAL_MS = 40L
    }
}
