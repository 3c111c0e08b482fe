/*
 * Holds gaze, focus star count and an optional error message.
 */
package app.ui2

import app.focus.Gaze

data class SuperFocusUiProjection(
    val gaze: Gaze,
    val focusStars: Int,
    val errorMessage: String?
)
