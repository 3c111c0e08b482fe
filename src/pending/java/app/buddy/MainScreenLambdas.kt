package app.buddy

/*
 * The R8 names MainScreen builds its callbacks and effects under, joined to the classes of this
 * package that write their branches out.
 */

/** The no-argument account and focus actions of the view model (AccountActionFunction, kinds 0 to 10). */
typealias g1_2 = AccountActionFunction

/** The dialog buttons (kinds 0 to 2) and the restart of the main screen (NoticeContent). */
typealias s0_2 = NoticeContent

/** The dialog texts, read from the state through a resolver (ErrorMessageContent). */
typealias t0_2 = ErrorMessageContent

/** Accept with the membership check: the action, or the paywall flag (FlagToggleAction). */
typealias u0 = FlagToggleAction

/** The Play (0) and promo (1) membership expiry effects (PurchaseStatusCoroutine). */
typealias b1_2 = PurchaseStatusCoroutine

/** The billing effect of the main screen (ColorSyncCoroutine). */
typealias a1_2 = ColorSyncCoroutine

/** The one-argument view-model callbacks (ReceiverCallbackAdapter), built as d1_2(viewModel, variant). */
internal fun d1_2(viewModel: FocusViewModel, variant: Int): (Any?) -> Any? = ReceiverCallbackAdapter(variant, viewModel)
