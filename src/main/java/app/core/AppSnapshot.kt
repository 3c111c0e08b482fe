package app.core

import app.model.DailyStats
import app.model.ProfilePayload

data class AppSnapshot(
    val profile: ProfilePayload,
    val daily: DailyStats,
    val diary: List<DiaryItem>,
    val outfits: List<OutfitItem>,
    val styles: Map<String, app.model.EquipmentStyle>,
    val inbox: List<InboxItem>,
    val restoredFocus: StoredFocusSession?,
    val restoredOfflineFocus: StoredOfflineFocus?,
    val focusCategories: List<app.model.FocusCategoryRecord>?,
    val focusCategoryStats: List<FocusCategoryStat>
) {

    /** The focus session that was running when the snapshot was taken. */
    val activeSession: StoredFocusSession? get() = restoredFocus

    /** The signed-in user's profile. */
    val account: ProfilePayload get() = profile

    /**
     * Returns a new snapshot with only restoredFocus replaced; the other fields, including the
     * lists and maps, are shared rather than copied.
     */
    fun copyWithRestoredFocus(session: StoredFocusSession?): AppSnapshot = copy(restoredFocus = session)

    companion object {
        /** [snapshot] with its running focus session replaced by [session]. */
        @JvmStatic
        fun withActiveSession(snapshot: AppSnapshot, session: StoredFocusSession?): AppSnapshot =
            snapshot.copyWithRestoredFocus(session)
    }
}

/** The form loadAppState builds it in: the local loads under the names it gives them. */
fun AppSnapshot(
    profile: ProfilePayload,
    daily: DailyStats,
    outfits: List<OutfitItem>,
    diary: List<DiaryItem>,
    equipmentById: Map<String, Any>,
    notifications: List<InboxItem>,
    sessionState: StoredFocusSession?,
    offlineFocus: StoredOfflineFocus?,
    focusCategories: List<app.model.FocusCategoryRecord>?,
    focusCategoryStats: List<FocusCategoryStat>,
): AppSnapshot = AppSnapshot(
    profile, daily, diary, outfits, equipmentById.mapValues { it.value as app.model.EquipmentStyle }, notifications,
    sessionState, offlineFocus, focusCategories, focusCategoryStats,
)
