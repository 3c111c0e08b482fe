// What branch 8 of SwitchLambda resumes once a page hands the screen back in portrait (no caller in the repo
// builds that branch): the plainest reading, the focus music brought back in line with the session.
package app.closures

import app.audio.FocusAudioPlayer
import com.melreno.dazepixel.DazepixelApplication

/** The app's playback coordinator: the focus music player (ServiceFactory 16). */
val DazepixelApplication.coordinator: FocusAudioPlayer get() = music()

/** Starts, stops or re-applies the music as the current session and settings ask. */
fun FocusAudioPlayer.resume() = updatePlayback()
