package app.buddy

import app.model.UserRow

/*
 * MainScreen reads the view model's AppUiState fields directly where their own names say what they
 * are (profile and its user row, daily, activeFocus, buddySession, activeOfflineFocus, inbox, the focus
 * categories, the share rewards and feedback, the outfits and styles, the away-focus decision, navigation,
 * bootstrapping, the paywall request, the focus launch and the match sheet, the dialog texts of
 * ErrorMessageContent and the dialogs' results, the recycle reward, diary and gacha, the account sheet).
 * Each name below hands on to the AppUiState field (or model member) it stands for: the user row's plan,
 * the action under way, the feedback error that combines two fields, the account sheet's notice and
 * error that combine three fields each, the password mail request, and the buddy walk.
 */

// The user row's membership plan (HomeScreenKt, FocusViewModel)

internal val UserRow.plan: String? get() = membershipTier

// An action under way

internal fun AppUiState.isBusy(): Boolean = actionInProgress

// Inbox: share rewards and feedback

/** The feedback form's error: the report's (SubmitFeedbackJob), else the state's own. */
internal fun AppUiState.feedbackErrorText(): String? = feedbackErrorMessage ?: feedbackError

// The account sheet

/** The sheet's notice and error: the password mail's or the account's, else the buddy switch's (SessionSendJob.switchSession). */
internal fun AppUiState.accountSheetNotice(): String? = passwordResetNotice ?: statusMessage ?: buddyMessage
internal fun AppUiState.accountSheetError(): String? = passwordResetError ?: error ?: buddyError

/** The password mail request is running (ReceiverCallbackAdapter kind 21). */
internal val AppUiState.passwordRequestPending: Boolean get() = isSendingPasswordReset

/** The buddy room the user is in, and a focus launch still under way (ReceiverCallbackAdapter kind 12). */
internal val AppUiState.activeBuddyWalk: BuddySession? get() = buddySession
internal val AppUiState.pendingBuddyWalk: FocusLaunchState? get() = focusLaunch
