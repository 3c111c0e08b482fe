// Renamed androidx.compose.runtime.internal.ComposableLambda and ComposableLambdaKt (invented package app.composable): joined to the real interface and functions.
package app.composable

import androidx.compose.runtime.Composer

/** ComposableLambda */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** rememberComposableLambda(key, tracked = true, block) under each name used */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = c3.l_2.d(key, block, composer)

    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = c3.l_2.d(key, block, composer)
}

/** ComposableLambda */
typealias ContentLambda = androidx.compose.runtime.internal.ComposableLambda

/** The ComposableLambdaImpl constructor: composableLambdaInstance(key, tracked, block) */
fun ContentLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = c3.f_2(key, tracked, block)
