// Java helper for the renamed androidx.compose.animation.core names: reaches Animatable's internal state and its suspend functions with an explicit continuation.
package k1;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AnimationCalls {
    private AnimationCalls() {}

    public static AnimationState internalState(Animatable animatable) {
        return animatable.getInternalState$animation_core();
    }

    /** Animatable.animateTo$default(target, spec, initialVelocity, block): mask bit 2 drops the spec, 4 the velocity, 8 the block. */
    public static Object animateTo(Animatable animatable, Object target, AnimationSpec spec, Object initialVelocity, Function1 block,
            Continuation continuation, int mask) {
        AnimationSpec realSpec = (mask & 2) != 0 ? animatable.getDefaultSpringSpec$animation_core() : spec;
        Object velocity = (mask & 4) != 0 ? animatable.getVelocity() : initialVelocity;
        return animatable.animateTo(target, realSpec, velocity, (mask & 8) != 0 ? null : block, continuation);
    }

    public static Object snapTo(Animatable animatable, Object target, Continuation continuation) {
        return animatable.snapTo(target, continuation);
    }

    public static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(context);
    }

    public static void updateState(androidx.compose.animation.core.AnimationScope scope, AnimationState state) {
        androidx.compose.animation.core.SuspendAnimationKt.updateState(scope, state);
    }

    public static java.util.Map visibilityThresholdMap() {
        return androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThresholdMap();
    }

    public static Object clampToBounds(Animatable animatable, Object value) {
        // Animatable's private clampToBounds, for the Float animatables the callers use.
        Object lower = animatable.getLowerBound();
        Object upper = animatable.getUpperBound();
        if (value instanceof Float) {
            float v = (Float) value;
            if (lower instanceof Float && v < (Float) lower) v = (Float) lower;
            if (upper instanceof Float && v > (Float) upper) v = (Float) upper;
            return v;
        }
        // A value of any other type comes back unchanged in this stub, unlike the library, which
        // turns it into a vector and clamps each of its components between the bounds.
        return value;
    }

    /** animateFloatAsState(targetValue, animationSpec, label) with visibilityThreshold and finishedListener left to their defaults. */
    public static androidx.compose.runtime.State animateFloatAsState(float targetValue, AnimationSpec spec, String label,
            androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01f, label, null, composer, changed, 4 | 16);
    }
}
