package app.buddy

/*
 * The R8 names MainScreen builds its callbacks under, joined to the classes that write their
 * branches out.
 */

/** The no-argument account and focus actions of the view model (AccountActionFunction, kinds 0 to 10). */
typealias g1_2 = AccountActionFunction

/** The one-argument view-model callbacks (ReceiverCallbackAdapter), built as d1_2(viewModel, variant). */
internal fun d1_2(viewModel: FocusViewModel, variant: Int): (Any?) -> Any? = ReceiverCallbackAdapter(variant, viewModel)
