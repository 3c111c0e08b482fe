package app.buddy

/** How long a focus coin event stays on screen before the view model clears it. */
const val COIN_EFFECT_DURATION_MS = 2_000L
