package app.scene

import android.graphics.Bitmap
import app.audio.AnimationAsset

/**
 * Update callback for the animated beat view: a new strength drops the cached frames
 * and restarts frame playback if it is running; a new progress or a new beat only
 * triggers a redraw.
 */
class BeatViewUpdater(
    private val beatScale: Float,
    private val beatOffset: Float,
    private val visualBeat: AnimationAsset
) : Function1<PlasmaView, Unit> {
    override operator fun invoke(view: PlasmaView) {
        val scale = beatScale
        val offset = beatOffset
        val beat = visualBeat
        val beatView = view
        // A changed strength empties all 32 frame slots and restarts playback from frame 0, moving
        // forward.
        if (beatView.strength != scale) {
            beatView.strength = scale
            beatView.cacheSlot += 1 // frames cached for the old strength are stale
            beatView.frames = arrayOfNulls<Bitmap?>(32)
            beatView.frameIndex = 0
            beatView.direction = 1
            // Playback restarts only while attached and not loading. Pending advancer callbacks
            // are removed first so that no second chain starts.
            if (beatView.attached && !beatView.loadingFrame) {
                beatView.removeCallbacks(beatView.frameAdvancer)
                beatView.advanceFrame()
            }
        }
        if (beatView.progress != offset) {
            beatView.progress = offset
            beatView.invalidate()
        }
        // The fade and start time are copied only when the beat time changes.
        if (beatView.lastFrameTime != beat.time) {
            beatView.lastFrameTime = beat.time
            beatView.fade = beat.fade
            beatView.startTime = beat.startTime
            beatView.invalidate()
        }
    }
}
