// Renamed androidx.compose.runtime.internal.ComposableLambda (R8 name c3.f_2, the ComposableLambdaImpl): joined to the real interface and factory.
package c3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView

typealias f_2 = ComposableLambda

/** The R8 constructor ComposableLambdaImpl(key, tracked, block) = composableLambdaInstance. */
fun f_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** invoke(p1, p2, composer, changed) */
fun ComposableLambda.s(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)

/** A ComposableLambda given as a ComposeView's root content runs as the @Composable () -> Unit it is. */
@Suppress("UNCHECKED_CAST")
fun ComposeView.setContent(content: ComposableLambda) = setContent(content as @Composable () -> Unit)
