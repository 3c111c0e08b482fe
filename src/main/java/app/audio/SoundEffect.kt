package app.audio

/**
 * Short interface and game sounds, synthesized at first use and played by [SoundEffectPlayer].
 * The callers name the same cues EquipChange, Sfx, FeedbackSoundCue and SoundKind.
 */
enum class SoundEffect {
    BUTTON_TAP,
    JUMP,
    EQUIP_CHANGE,
    GACHA_STEP,
    GACHA_REVEAL,
    FOCUS_START,
    COIN_EARN,
    WIND_CHIME,
}

typealias EquipChange = SoundEffect
typealias Sfx = SoundEffect
typealias FeedbackSoundCue = SoundEffect
typealias SoundKind = SoundEffect

/** Chimes that the focus music drops in now and then; [durationMs] is how long one sounds. */
enum class AccentSound(val baseHz: Double, val durationMs: Long) {
    BELL(659.25, 1_400L),
    CHIME(880.0, 1_100L),
    LOW_BELL(392.0, 1_800L),
}

/** The focus music styles, in the order their labels are listed. */
enum class MusicMode {
    BRAINWAVE,
    LOFI,
    DRONE,
}

typealias AmbientMode = MusicMode

/** One clip placed in a mix: it starts at [startSeconds] and is scaled by [gain]. */
class SoundLayer(val startSeconds: Double, val samples: FloatArray, val gain: Float)

/** The synthesis helpers under the name the sound factories use. */
object FocusAudioHelper {
    @JvmStatic
    fun normalize(samples: FloatArray, gain: Float): FloatArray = ToneSynth.normalize(samples, gain)

    @JvmStatic
    fun toPcm16(samples: FloatArray): ShortArray = ToneSynth.toPcm16(samples)
}

/** Static looped PCM track, as the track loader builds it. */
internal typealias Track = AudioPlayer

/**
 * Pad levels of the 16-step brainwave pattern. They follow the drum gains of the rendered drum
 * loop, so the pad swells on the hits; a zero step keeps the previous level.
 */
object RhythmEngine {
    val layerWeights = floatArrayOf(
        0.3f, 0f, 0.2f, 0f, 0.95f, 0f, 0.23f, 0f,
        0f, 0f, 0.2f, 0f, 0.95f, 0.62f, 0f, 0.47f,
    )
}

/**
 * Music settings and playback state. [musicOn] is true while a session's music is loaded;
 * [playing] while its tracks sound.
 */
data class FocusAudioState(
    val mode: MusicMode = MusicMode.BRAINWAVE,
    val musicEnabled: Boolean = true,
    val soundEffectsEnabled: Boolean = true,
    val musicOn: Boolean = false,
    val playing: Boolean = false,
    val padX: Float = 0.5f,
    val padY: Float = 0.5f,
    /** The music's volume the user sets, 0..1, over the tracks' own levels. */
    val volume: Float = 1f,
) {
    /** The sound-effects volume the settings give, 0..1: full while effects are on, silent while off. */
    val effectsVolume: Float get() = if (soundEffectsEnabled) 1f else 0f
}

/** Current pad level, 0..1, for the pad's visual pulse. */
data class FocusAudioLevels(val pad: Float = 0f)
