// Renamed androidx.compose.runtime.internal.ComposableLambdaKt (R8 name c3.l_2): each member hands on to the real function.
package c3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object l_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda =
        r2.RuntimeComposables.rememberComposableLambda(key, true, block, composer)
}
