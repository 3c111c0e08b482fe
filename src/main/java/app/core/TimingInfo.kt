package app.core

/**
 * How long a session was away: awaySeconds as measured, clampedSeconds the part that still counts
 * as focus.
 */
data class TimingInfo(
    val awaySeconds: Long,
    val clampedSeconds: Int,
)
