package app.testing

import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The audio device for the focus music: Robolectric's AudioTrack, which also takes 16-bit samples
 * (its own shadow takes bytes only), so that a static track is filled as on a phone, and keeps its volume.
 */
@Implements(AudioTrack::class)
class ShortWritingAudioTrack : ShadowAudioTrack() {
    @Implementation
    protected fun native_write_short(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, format: Int, isBlocking: Boolean): Int =
        sizeInShorts

    /** The volume the track plays at, as last set (both channels alike). */
    var volume = 1f

    @Implementation
    protected fun native_setVolume(leftVolume: Float, rightVolume: Float) {
        volume = leftVolume
    }
}
