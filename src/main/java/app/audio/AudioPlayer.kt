/*
 * Builds a static-mode AudioTrack at 44.1 kHz, mono, 16-bit PCM, copies every sample into it once,
 * and loops the whole buffer until playback is stopped. Construction throws IllegalStateException
 * unless both the write and the loop setup fully succeed.
 */
package app.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack

/** Static-mode mono 16-bit AudioTrack holding [samples], looped indefinitely. */
internal class AudioPlayer(attributes: AudioAttributes, samples: ShortArray) {
    val track: AudioTrack

    init {
        val fmt = AudioFormat.Builder()
            .setSampleRate(44100)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build()
        val t = AudioTrack.Builder()
            .setAudioAttributes(attributes)
            .setAudioFormat(fmt)
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(samples.size * 2)
            .build()
        val written = t.write(samples, 0, samples.size)
        check(written == samples.size)
        check(t.setLoopPoints(0, samples.size, -1) == AudioTrack.SUCCESS)
        track = t
    }
}
