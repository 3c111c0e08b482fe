// Renamed androidx.compose.runtime.internal.ComposableLambdaKt (invented package composable): rememberComposableLambda under each name used.
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, tracked = true, block) under each name used */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = c3.l_2.d(key, block, composer)
}
