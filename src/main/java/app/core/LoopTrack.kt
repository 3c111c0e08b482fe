package app.core

/** An entry of the release feed. */
typealias LoopTrack = AndroidRelease
