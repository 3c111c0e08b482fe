/*
 * Pauses all playback when audio focus is lost and resumes it on regain, but only if the loss
 * interrupted playback. It pauses every player and every looping track, then keeps the shared
 * modeState playing flag in step with them. The resumeOnFocusGain flag is set on loss and cleared
 * on regain.
 */
package app.audio

import android.media.AudioManager
import android.media.AudioTrack
import kotlinx.coroutines.flow.update

internal class AudioFocusListener(private val engine: FocusAudioPlayer) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        with(engine) {
            val players = players
            val tracks = tracks
            val modeState = modeState
            when (focusChange) {
                // All three loss kinds are handled alike. Nothing ducks; even a transient loss
                // that allows ducking fully pauses playback.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
                AudioManager.AUDIOFOCUS_LOSS,
                -> {
                    if (modeState.value.playing) {
                        // Recorded only when something was actually playing, so a later gain never
                        // starts music the user had already paused.
                        resumeOnFocusGain = true
                        players.values.forEach { player ->
                            runCatching { player.pause() }
                        }
                        tracks.values.forEach { loop ->
                            if (loop.track.playState == AudioTrack.PLAYSTATE_PLAYING) loop.track.pause()
                        }
                        modeState.update { state -> state.copy(playing = false) }
                    }
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // If music was switched off during the loss, nothing restarts on regain.
                    if (resumeOnFocusGain && modeState.value.musicOn) {
                        resumeOnFocusGain = false
                        players.values.forEach { player ->
                            runCatching { player.start() }
                        }
                        tracks.values.forEach { loop ->
                            if (loop.track.playState != AudioTrack.PLAYSTATE_PLAYING) loop.track.play()
                        }
                        modeState.update { state -> state.copy(playing = true) }
                    }
                }
            }
        }
    }
}
