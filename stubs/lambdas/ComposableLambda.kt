// Renamed androidx.compose.runtime.internal.ComposableLambda and ComposableLambdaKt (invented package lambdas): joined to the real interface and functions.
package lambdas

import androidx.compose.runtime.Composer

/** ComposableLambda */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, tracked = true, block) under each name used */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = c3.l_2.d(key, block, composer)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = c3.l_2.d(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = c3.l_2.d(key, block, composer)
}
