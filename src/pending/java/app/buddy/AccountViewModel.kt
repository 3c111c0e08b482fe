package app.buddy

import android.app.Application
import app.core.StoredFocusSession
import app.model.ProfilePayload
import kotlinx.coroutines.flow.update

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

        /**
         * Applies a confirmed auth redirect (the form StageFocusContinuation re-enters): a password
         * recovery opens the account sheet to set the new password; any other confirmation shows
         * the account as it is now and loads the profile again.
         */
        @JvmStatic
        suspend fun handleStageResult(viewModel: AccountViewModel, result: Any?) {
            val success = result as app.core.SuccessResult
            viewModel.stateFlow.update { it.copy(accountStatus = success.status ?: it.accountStatus) }
            if (success.kind == app.core.CallbackType.RECOVERY) {
                viewModel.presentAccount(AccountMode.RECOVER_PASSWORD)
            } else {
                viewModel.onAccountStatusApplied()
            }
        }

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
