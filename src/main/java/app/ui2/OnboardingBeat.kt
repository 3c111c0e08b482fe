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
) {
    /** The dialogue script's form: the mask marks what was left out (bit 2 the kind, bit 5 fast, which is passed only as true). */
    constructor(text: String, reply: String, kind: BeatKind?, sceneId: String?, mask: Int) :
        this(text, reply, if (mask and 4 != 0 || kind == null) BeatKind.TALK else kind, sceneId, BeatState.WALK, mask and 32 == 0)
}
