package app.buddy

import android.app.Application
import app.core.StoredFocusSession
import app.model.ProfilePayload

/**
 * The view model the screens create (MainScreen asks the ViewModelProvider for it). All of its
 * work is in [FocusViewModel]; this class gives the account and focus jobs that name it the same
 * instance, and the same helpers under its name.
 */
class AccountViewModel(application: Application) : FocusViewModel(application) {
    companion object {
        @JvmStatic
        fun userMessageFor(error: Throwable): String = FocusViewModel.userMessageFor(error)

        @JvmStatic
        fun endTimeOf(session: StoredFocusSession): Long = FocusViewModel.endTimeOf(session)

        @JvmStatic
        fun elapsedMinutes(session: StoredFocusSession): Long = FocusViewModel.elapsedMinutes(session)

        /** The profile with [experience] added to its total experience. */
        @JvmStatic
        fun withExperience(profile: ProfilePayload, experience: Int): ProfilePayload =
            profile.copy(stats = profile.stats.copy(totalExp = profile.stats.totalExp + experience))
    }
}

/** The screens' names for the one view model and its state. */
typealias MainViewModel = AccountViewModel
internal typealias AccountUiState = AppUiState
internal typealias MainUiState = AppUiState

/** A settlement is made from the same session and timing an away-focus decision holds. */
typealias FocusSettleParams = AwayFocusDecision

/** The form the account sheet opens with, as AccountPresentation holds it. */
typealias ArityTag = AccountMode

typealias FocusCategoryDefinition = app.model.FocusCategory

/** A post of the focus diary, as the repository loads it. */
typealias DiaryPost = app.model.FocusDiaryEntry

/** The equipment styles the state keeps by item slug. */
typealias BuddyStyle = app.model.EquipmentStyle

/** The NPC companions a buddy room can draw its NPC members from. */
typealias LatestSpiritPayload = app.model.NpcCompanion
