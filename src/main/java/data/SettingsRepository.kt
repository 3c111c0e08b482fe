package data

/** The settings sheet's sound player (SettingsSheetContent hands it to the panel's sound row). */
typealias SettingsRepository = app.audio.FocusAudioPlayer
