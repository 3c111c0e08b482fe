package app.scene

/** Kotlin's Function0 under the name the scene box passes its callbacks by. */
typealias ActionCallback = () -> Unit
