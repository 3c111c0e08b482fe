// Renamed androidx.compose.runtime.internal top-level functions (R8 merged class c3.l_2: ComposableLambdaKt, SnapshotThreadLocalKt, Thread.jvm): each member hands on to the real function.
package c3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object l_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda =
        r2.RuntimeComposables.rememberComposableLambda(key, true, block, composer)

    /** emptyThreadMap: the empty per-thread store a SnapshotThreadLocal starts with. */
    @JvmField
    val b: m_2 = m_2(0, LongArray(0), arrayOfNulls(0))

    /** currentThreadId() */
    @JvmStatic
    fun b(): Long = r2.RuntimeComposables.currentThreadId()
}
