package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import app.buddy.AccountActionFunction
import app.core.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Plays the synthesized sound effects. Each sound is rendered once, kept in a static AudioTrack
 * and replayed from the start; nothing plays while the sound-effects setting is off.
 */
class SoundEffectPlayer(context: Context, private val settings: UserPreferences) {
    val appContext: Context = context.applicationContext
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val lock = Any()
    private val effectTracks = HashMap<Any, AudioTrack>()
    private val attributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_GAME)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()

    fun play(effect: SoundEffect, volume: Float = 1f) {
        if (!settings.soundEffectsEnabled) return
        scope.launch { start(effect, volume) { render(effect) } }
    }

    fun play(accent: AccentSound, volume: Float) {
        if (!settings.soundEffectsEnabled) return
        scope.launch {
            start(accent, volume) {
                ToneSynth.toPcm16(
                    ToneSynth.trimTail(ToneSynth.harmonicTone(accent.baseHz, accent.durationMs / 1000.0, 4, 0.45), 0.8f)
                )
            }
        }
    }

    fun playSound(kind: SoundKind, volume: Float) = play(kind, volume)

    fun playFeedbackSound(cue: FeedbackSoundCue) = play(cue)

    fun emitEvent(effect: SoundEffect) = play(effect)

    /** Releases the kept tracks, so each sound is built afresh the next time it plays. */
    fun refresh() {
        synchronized(lock) {
            effectTracks.values.forEach { it.release() }
            effectTracks.clear()
        }
    }

    private fun start(key: Any, volume: Float, render: () -> ShortArray) {
        // A track the device refuses leaves this sound silent rather than failing the caller.
        runCatching { startTrack(key, volume, render) }
    }

    private fun startTrack(key: Any, volume: Float, render: () -> ShortArray) {
        synchronized(lock) {
            val track = effectTracks[key] ?: build(render()).also { effectTracks[key] = it }
            // A static track replays from its start after a stop and a reload.
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) track.stop()
            track.reloadStaticData()
            track.setVolume(volume.coerceIn(0f, 1f))
            track.play()
        }
    }

    private fun build(pcm: ShortArray): AudioTrack {
        val format = AudioFormat.Builder()
            .setSampleRate(44100)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build()
        val track = AudioTrack.Builder()
            .setAudioAttributes(attributes)
            .setAudioFormat(format)
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(maxOf(2, pcm.size * 2))
            .build()
        // Written as little-endian bytes of the 16-bit samples.
        val bytes = java.nio.ByteBuffer.allocate(pcm.size * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        bytes.asShortBuffer().put(pcm)
        track.write(bytes.array(), 0, pcm.size * 2)
        return track
    }

    private fun render(effect: SoundEffect): ShortArray = with(ToneSynth) {
        when (effect) {
            // The rising chirp and the three-note fanfare are the synth's own effect factories.
            SoundEffect.JUMP ->
                AccountActionFunction(0, ToneSynth, ToneSynth::class.java, "jump", "jump()[S", 0, 11).invoke() as ShortArray
            SoundEffect.GACHA_REVEAL ->
                AccountActionFunction(0, ToneSynth, ToneSynth::class.java, "reveal", "reveal()[S", 0, 12).invoke() as ShortArray
            SoundEffect.BUTTON_TAP ->
                toPcm16(trimTail(applyEnvelope(pulseWave(1046.5, 0.05, 0.3), 0.002, 0.02, 0.3, 0.02), 0.5f))
            SoundEffect.EQUIP_CHANGE -> toPcm16(
                normalize(
                    mixSegments(
                        listOf(
                            SoundLayer(0.0, applyEnvelope(pulseWave(587.3, 0.08, 0.2), 0.003, 0.02, 0.5, 0.03), 0.6f),
                            SoundLayer(0.07, applyEnvelope(pulseWave(880.0, 0.10, 0.2), 0.003, 0.03, 0.45, 0.05), 0.6f),
                        )
                    ),
                    0.7f,
                )
            )
            SoundEffect.GACHA_STEP ->
                toPcm16(trimTail(applyEnvelope(pulseWave(698.5, 0.06, 0.5), 0.002, 0.02, 0.4, 0.03), 0.5f))
            SoundEffect.FOCUS_START -> toPcm16(
                normalize(
                    mixSegments(
                        listOf(
                            SoundLayer(0.0, harmonicTone(523.25, 0.6, 4, 0.35), 0.5f),
                            SoundLayer(0.12, harmonicTone(783.99, 0.8, 4, 0.4), 0.5f),
                        )
                    ),
                    0.7f,
                )
            )
            SoundEffect.COIN_EARN -> toPcm16(
                normalize(
                    mixSegments(
                        listOf(
                            SoundLayer(0.0, applyEnvelope(pulseWave(987.8, 0.07, 0.5), 0.002, 0.02, 0.5, 0.02), 0.6f),
                            SoundLayer(0.07, applyEnvelope(pulseWave(1318.5, 0.18, 0.5), 0.002, 0.04, 0.45, 0.1), 0.6f),
                        )
                    ),
                    0.7f,
                )
            )
            SoundEffect.WIND_CHIME -> toPcm16(
                trimTail(
                    mixSegments(
                        listOf(
                            SoundLayer(0.0, harmonicTone(1318.5, 1.2, 4, 0.5), 0.4f),
                            SoundLayer(0.15, harmonicTone(1568.0, 1.1, 4, 0.5), 0.35f),
                            SoundLayer(0.32, harmonicTone(1975.5, 1.0, 4, 0.45), 0.3f),
                        )
                    ),
                    0.7f,
                )
            )
        }
    }
}

/** The sound effect player under the name the application's getter uses. */
typealias GameSfxPlayer = SoundEffectPlayer
