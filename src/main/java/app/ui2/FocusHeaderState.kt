/*
 * Header state in which only membershipBoost lacks a default and must be passed.
 */
package app.ui2

data class FocusHeaderState(
    val focusStars: Int? = null,
    val cameraOff: Boolean = false,
    val membershipBoost: Boolean,
    val buddyWalk: Boolean = false,
)
