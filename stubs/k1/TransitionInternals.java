// Java helper for the animation-core internals the first-commit k1 files touch (Transition, TransitionState, InfiniteTransition.TransitionAnimationState): the library's Kotlin-internal accessors, and its private fields by reflection.
package k1;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionState;
import java.lang.reflect.Field;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TransitionInternals {
    private TransitionInternals() {}

    public static Object field(Object owner, Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + "." + name, e);
        }
    }

    public static void setField(Object owner, Class<?> type, String name, Object value) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + "." + name, e);
        }
    }

    // InfiniteTransition.TransitionAnimationState
    public static Object initialValue(InfiniteTransition.TransitionAnimationState s) { return s.getInitialValue$animation_core(); }
    public static void setInitialValue(InfiniteTransition.TransitionAnimationState s, Object v) { s.setInitialValue$animation_core(v); }
    public static Object targetValue(InfiniteTransition.TransitionAnimationState s) { return s.getTargetValue$animation_core(); }
    public static void setTargetValue(InfiniteTransition.TransitionAnimationState s, Object v) { s.setTargetValue$animation_core(v); }
    public static TargetBasedAnimation animation(InfiniteTransition.TransitionAnimationState s) { return s.getAnimation(); }
    public static void setAnimation(InfiniteTransition.TransitionAnimationState s, TargetBasedAnimation a) { s.setAnimation$animation_core(a); }
    public static boolean isFinished(InfiniteTransition.TransitionAnimationState s) { return s.isFinished$animation_core(); }
    public static void setFinished(InfiniteTransition.TransitionAnimationState s, boolean v) { s.setFinished$animation_core(v); }

    // Transition
    public static boolean isSeeking(Transition t) { return t.isSeeking(); }
    public static void onFrame(Transition t, long playTimeNanos, boolean scaleToEnd) { t.onFrame$animation_core(playTimeNanos, scaleToEnd); }
    public static void onDisposed(Transition t) { t.onDisposed$animation_core(); }
}
