// Java helper for the renamed androidx.compose.animation names: calls the library's lowered AnimatedVisibility and AnimatedContent with the caller's composer, changed and default bits.
package j1;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AnimationUiCalls {
    private AnimationUiCalls() {}

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, (Function3) content, composer, changed, defaults);
    }

    public static void animatedContent(Object targetState, Modifier modifier, Object transitionSpec, Alignment contentAlignment, String label,
            Object contentKey, Object content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, (Function1) transitionSpec, contentAlignment, label, (Function1) contentKey,
                (Function4) content, composer, changed, defaults);
    }
}
