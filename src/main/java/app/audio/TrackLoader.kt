/*
 * Loads one named track for the engine and installs it in place of any track already under that
 * name. It then sets its volume and starts it. For the brainwave "drums" track, it also starts the
 * BrainwaveLoop that drives the pad.
 */
package app.audio

import android.media.AudioTrack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Renders a track's PCM off the main thread and swaps it into the engine's playing tracks.
 */
internal class TrackLoader {
    suspend fun load(
        engine: FocusAudioPlayer,
        generation: Long,
        trackId: String,
        request: () -> ShortArray,
    ) {
        with(engine) {
            val tracks = tracks
            val modeState = modeState
            val pcm = withContext(Dispatchers.Default) { request() }
            // The render may finish after a mode change or stop; a stale generation or music-off
            // result is dropped.
            if (generation != generationColumn || !modeState.value.musicOn) return
            val loop = runCatching {
                Track(attributes, pcm)
            }.getOrNull() ?: return
            // The previous track under this id is stopped and released before being replaced.
            tracks.remove(trackId)?.let { old ->
                runCatching { old.track.stop() }
                old.track.release()
            }
            tracks[trackId] = loop
            engine.applyVolumes()
            if (modeState.value.mode == MusicMode.BRAINWAVE && trackId == "drums") {
                // Waits for any running drum fill to finish. It then rechecks that this load is
                // still current and that its track was not replaced meanwhile.
                drumFillJob?.join()
                if (generation != generationColumn || !modeState.value.musicOn || tracks[trackId] !== loop) return
                applyVolumes()
            }
            // While focus is lost, the track is left paused; AudioFocusListener starts it on
            // regain.
            if (!resumeOnFocusGain) {
                if (loop.track.playState != AudioTrack.PLAYSTATE_PLAYING) loop.track.play()
                modeState.update { state -> state.copy(playing = true) }
            }
            if (modeState.value.mode == MusicMode.BRAINWAVE && trackId == "drums") {
                // Any earlier brainwave loop is cancelled first, so only one drives the pad.
                brainwaveJob?.cancel()
                brainwaveJob = scope.launch {
                    BrainwaveLoop(this@with, generation).run()
                }
            }
        }
    }
}
