package app.core

import app.model.DailyStats
import app.model.ProfilePayload

data class AppSnapshot(
    val profile: ProfilePayload,
    val daily: DailyStats,
    val diary: List<DiaryItem>,
    val outfits: List<OutfitItem>,
    val styles: Map<String, String>,
    val inbox: List<InboxItem>,
    val restoredFocus: StoredFocusSession?,
    val restoredOfflineFocus: StoredOfflineFocus?,
    val focusCategories: List<String>?,
    val focusCategoryStats: List<FocusCategoryStat>
) {
    /**
     * Returns a new snapshot with only restoredFocus replaced; the other fields, including the
     * lists and maps, are shared rather than copied.
     */
    fun copyWithRestoredFocus(session: StoredFocusSession?): AppSnapshot = copy(restoredFocus = session)
}
