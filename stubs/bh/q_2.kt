// Renamed compose-animation collector (bh.q_2, tag 2: AnimatedVisibility's produceState collector of exitFinished, as the app's copy SuspendTask2 id 15 collects into it): once the exit finished, the produced value is what the dispose block answers for the transition's current and target state; before that it is false.
package bh

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class q_2(
    private val scope: ProduceStateScope<Any?>,
    private val transition: Transition<Any?>,
    private val shouldDispose: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        scope.value = if (value == true) {
            (shouldDispose.value as (EnterExitState, EnterExitState) -> Boolean)(
                transition.currentState as EnterExitState,
                transition.targetState as EnterExitState,
            )
        } else {
            false
        }
    }
}
