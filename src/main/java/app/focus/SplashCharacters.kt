package app.focus

/** The file names looked for in the splash character folder, in order of preference. */
object SplashCharacters {
    @Suppress("UNCHECKED_CAST")
    val names: List<String>
        get() = SpriteFrameNames.frameNames as List<String>
}
