// Renamed androidx.compose.runtime.internal.ComposableLambdaKt (invented package app.ui.composables): rememberComposableLambda under each name used.
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, tracked = true, block) under each name used */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = c3.l_2.d(key, block, composer)
}

/** ComposableLambda */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
