/*
 * Carries a stored focus session, its timing, whether the launch was cold, and two flags
 * defaulting to false.
 */
package app.buddy

import app.core.StoredFocusSession
import app.core.TimingInfo

data class AwayFocusDecision(
    val session: StoredFocusSession,
    val timing: TimingInfo,
    val isColdLaunch: Boolean,
    @JvmField val mustFinishAtCap: Boolean = false,
    @JvmField val isAutomatic: Boolean = false,
)
