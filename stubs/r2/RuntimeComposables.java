// Glue for r2.p_2, c3.l_2, c3.n_2, collection.ScatterTable, snapshots.Snapshot and app.closures.ComposerUtils/app.runtime (slot removal, scope release): calls the real androidx.compose.runtime (and androidx.collection) members that Kotlin callers may not reach, with the caller's composer where lowered code passes one.
package r2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("unchecked")
public final class RuntimeComposables {
    private RuntimeComposables() {
    }

    public static State<Object> rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void launchedEffect(Object key1, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    public static void launchedEffect(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    public static void sideEffect(Object effect, Composer composer) {
        EffectsKt.SideEffect((Function0<Unit>) effect, composer, 0);
    }

    public static void disposableEffect(Object key1, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    public static void disposableEffect(Object[] keys, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    public static void compositionLocalProvider(Object value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    public static void compositionLocalProvider(ProvidedValue<?>[] values, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    public static CoroutineScope compositionCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 0);
    }

    /** Snapshot.restoreCurrent (published for inline use; internal to Kotlin callers) */
    public static void restoreCurrent(androidx.compose.runtime.snapshots.Snapshot snapshot, androidx.compose.runtime.snapshots.Snapshot previous) {
        snapshot.restoreCurrent(previous);
    }

    /** currentThreadId() (androidx.compose.runtime.internal, internal to Kotlin callers) */
    public static long currentThreadId() {
        return androidx.compose.runtime.internal.Thread_jvmKt.currentThreadId();
    }

    /** MainThreadId (androidx.compose.runtime.internal, internal to Kotlin callers) */
    public static long mainThreadId() {
        return androidx.compose.runtime.internal.Thread_androidKt.getMainThreadId();
    }

    /** ScatterSet.elements (published for inline use; internal to Kotlin callers) */
    public static Object[] scatterElements(androidx.collection.ScatterSet<?> set) {
        return set.elements;
    }

    /** ScatterSet.metadata (published for inline use; internal to Kotlin callers) */
    public static long[] scatterMetadata(androidx.collection.ScatterSet<?> set) {
        return set.metadata;
    }
    /**
     * removeData(slots, index, data) (private in ComposerKt): clears the slot at index of the slot
     * table's writer and checks it held data.
     */
    public static void removeData(Object slots, int index, Object data) {
        Object removed = ((androidx.compose.runtime.SlotWriter) slots).clear(index);
        if (data != removed) {
            throw new IllegalStateException("Slot table is out of sync (expected " + data + ", got " + removed + ")");
        }
    }

    /** RecomposeScopeImpl.release() (internal to Kotlin callers) */
    public static void releaseScope(Object scope) {
        ((androidx.compose.runtime.RecomposeScopeImpl) scope).release();
    }
    /** ScatterMap.keys (published for inline use; internal to Kotlin callers) */
    public static Object[] scatterKeys(androidx.collection.ScatterMap<?, ?> map) {
        return map.keys;
    }

    /** ScatterMap.metadata (published for inline use; internal to Kotlin callers) */
    public static long[] scatterMapMetadata(androidx.collection.ScatterMap<?, ?> map) {
        return map.metadata;
    }

    /** MutableVector.content (published for inline use; internal to Kotlin callers) */
    public static Object[] vectorContent(androidx.compose.runtime.collection.MutableVector<?> vector) {
        return vector.content;
    }
}
