package app.ui2

import app.buddy.ActiveFocus

// The focus overlay (FocusOverlayContent) reads the running session under these names.

/** A session stops counting while the app is in the background (its elapsed time runs up to backgroundedAtMillis). */
val ActiveFocus.isPaused: Boolean get() = stored.backgroundedAtMillis != null

/** The session's focused time so far. */
val ActiveFocus.elapsedMillis: Long get() = elapsedSeconds * 1000L
