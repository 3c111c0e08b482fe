/*
 * Packages one call to proceed as a no-argument function. The constructor captures the onboarding
 * state holders, the coroutine scope, the keyboard controller, the message callback and the item
 * list. Each invocation forwards them unchanged to proceed.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope

class OnboardingProceedAction(
    val proceedFlag: Boolean,
    val application: DazepixelApplication,
    val beat: OnboardingBeat,
    val keyboardController: SoftwareKeyboardController,
    val showMessage: Function3<*, *, *, *>,
    val items: List<Any>,
    val scope: CoroutineScope,
    val pageIndex: MutableIntState,
    val inputState: MutableState<*>,
    val errorState: MutableState<*>,
    val loadingState: MutableState<*>,
    val progressAnimatable: Animatable<*, *>,
    val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        // The arguments are passed in constructor order. Any effect comes from proceed itself, so
        // invoke can be called repeatedly and always returns Unit.
        proceed(
            this.proceedFlag, this.application, this.beat, this.keyboardController,
            this.showMessage, this.items, this.scope, this.pageIndex, this.inputState,
            this.errorState, this.loadingState, this.progressAnimatable
        )
        return Unit
    }
}
