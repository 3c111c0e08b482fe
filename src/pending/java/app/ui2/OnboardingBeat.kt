package app.ui2

/**
 * A talk beat with a walk action unless given otherwise.
 */
data class OnboardingBeat(
    val text: String,
    val reply: String,
    val kind: BeatKind = BeatKind.TALK,
    val sceneId: String? = null,
    val action: BeatState = BeatState.WALK,
    val fast: Boolean = false,
)
