package settings

/** The music and sound settings as the music toggle reads them. */
typealias AudioSettings = app.audio.FocusAudioState
