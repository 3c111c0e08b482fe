/*
 * Kind 0 collects the app's timer events with collectLatest, handling each through a
 * ViewModelTaskLambda; any other kind returns the repository's single gacha roll.
 */
package app.buddy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SignOutSuspendLambda(
    val viewModel: AccountViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> {
                viewModel.app.timerEvents.collectLatest(ViewModelTaskLambda(viewModel, null, 0))
                Unit
            }
            else -> viewModel.repository.rollGachaSingle()
        }
}
