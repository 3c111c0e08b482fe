package app.ui2

/** The onboarding pages in order: the beats of the dialogue script. */
@Suppress("UNCHECKED_CAST")
val onboardingBeats: List<OnboardingBeat>
    get() = DialogueScript.dialogues as List<OnboardingBeat>
