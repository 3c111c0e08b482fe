/*
 * Callable that opens the account entry in MAIN mode when invoked.
 */
package app.buddy

class PresentAccountRef(
    private val viewModel: FocusViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.presentAccount(AccountEntryMode.MAIN)
    }
}
