package app.focus.action

import app.buddy.AccountViewModel
import app.buddy.Destination
import app.buddy.FocusViewModel
import app.buddy.createMatchCode
import app.buddy.joinRandomMatch
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

/**
 * Bound references to the view model's no-argument actions, as the main screen and the notice
 * buttons hand them out; kind selects the method. The notice buttons: 18 dismissError, 23
 * dismissGachaNotice, 26 dismissSettingsNotice. The main screen (app.buddy.MainScreen, built as
 * o3_2(viewModel, kind)): the offline screen's finish (3, 16) and back (4), the signed-out
 * continue (5), onboarding's error (6), the focus screen's leave (7) and background (8: its pop-ups go), the
 * home's upgrade (9), the wardrobe's save (10), the share records' refresh (11), the inbox's refresh and error buttons (12 to 15),
 * the dialogs' dismiss (17, 22, 24, 25), the match sheet's random match, own code and close (19 to 21) and the account sheet
 * (27 to 29: close, clear its error when its form changes, switch to the saved buddy: the last of its
 * callbacks, the one its switch confirmation runs).
 */
class FocusActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    constructor(viewModel: FocusViewModel, kind: Int) :
        this(0, viewModel, AccountViewModel::class.java, nameOf(kind), nameOf(kind) + "()V", 0, kind)

    override fun invoke(): Any? {
        val viewModel = boundReceiver as FocusViewModel
        when (kind) {
            3, 16 -> (viewModel as AccountViewModel).finishOfflineFocus()
            4 -> viewModel.navigate(Destination.HOME)
            5 -> (viewModel as AccountViewModel).continueAsGuest()
            6, 17, 18, 22 -> viewModel.dismissError()
            7 -> viewModel.completeFocus(success = true)
            8 -> viewModel.clearPendingEffects()
            9 -> (viewModel as AccountViewModel).requestPaywall()
            10 -> viewModel.startSync()
            11 -> (viewModel as AccountViewModel).refreshShareRewards()
            12 -> (viewModel as AccountViewModel).dismissShareRewardError()
            13 -> (viewModel as AccountViewModel).refreshInbox()
            14 -> (viewModel as AccountViewModel).markInboxRead()
            15 -> (viewModel as AccountViewModel).dismissFeedbackError()
            19 -> viewModel.joinRandomMatch()
            20 -> viewModel.createMatchCode()
            21 -> viewModel.closeMatchSheet()
            23 -> viewModel.dismissGachaNotice()
            24 -> (viewModel as AccountViewModel).dismissUnlock()
            27 -> (viewModel as AccountViewModel).dismissAccount()
            28 -> viewModel.stateFlow.update { it.copy(error = null, buddyError = null) }
            29 -> (viewModel as AccountViewModel).switchToSavedBuddy()
            else -> viewModel.dismissSettingsNotice()
        }
        return Unit
    }

    companion object {
        /** The view model member each kind refers to. */
        private fun nameOf(kind: Int): String = when (kind) {
            3, 16 -> "finishOfflineFocus"
            4 -> "navigateHome"
            5 -> "continueAsGuest"
            6, 17, 18, 22 -> "dismissError"
            7 -> "completeFocus"
            8 -> "clearPendingEffects"
            9 -> "requestPaywall"
            10 -> "startSync"
            11 -> "refreshShareRewards"
            13 -> "refreshInbox"
            12 -> "dismissShareRewardError"
            14 -> "markInboxRead"
            15 -> "dismissFeedbackError"
            19 -> "joinRandomMatch"
            20 -> "createMatchCode"
            21 -> "closeMatchSheet"
            23 -> "dismissGachaNotice"
            24 -> "dismissUnlock"
            27 -> "dismissAccount"
            28 -> "clearAccountError"
            29 -> "switchToSavedBuddy"
            else -> "dismissSettingsNotice"
        }
    }
}

/** The R8 name of this reference group. */
typealias o3_2 = FocusActionReference
