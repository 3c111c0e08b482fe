// Renamed compose-animation lambda group (b4.b_2, tag 6: AnimatedVisibility's exitFinished read of its child enter/exit transition, as the app's copy SuspendTask2 id 15 watches it in a snapshot flow): true once the transition both is in and targets PostExit.
package b4

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

@Suppress("UNUSED_PARAMETER")
fun b_2(tag: Int, transition: Transition<Any?>): () -> Boolean =
    { transition.currentState == EnterExitState.PostExit && transition.targetState == EnterExitState.PostExit }
