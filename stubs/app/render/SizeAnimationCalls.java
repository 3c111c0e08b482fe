// Calls for app.render.SizeAnimations: animateDpAsState as the real animateValueAsState with Dp's vector converter (what animateDpAsState does), run with the caller's composer.
package app.render;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

public final class SizeAnimationCalls {
    private SizeAnimationCalls() {}

    /** animateValueAsState(target, Dp.VectorConverter, spec, null, label, null): target is a boxed Dp. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State animateDp(Object target, AnimationSpec spec, String label, Composer composer) {
        return AnimateAsStateKt.animateValueAsState(target, (androidx.compose.animation.core.TwoWayConverter) VectorConvertersKt.getVectorConverter(Dp.Companion),
                spec, null, label, null, composer, 0, 0);
    }
}
