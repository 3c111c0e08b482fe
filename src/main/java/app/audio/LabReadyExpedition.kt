package app.audio

/** The player the focus page of a ready expedition plays its music through (the account screen hands it over). */
typealias LabReadyExpedition = FocusAudioPlayer
