// Renamed lifecycle-runtime-compose collecting block (l6.b_2: collectAsStateWithLifecycle's block that repeatOnLifecycle runs): the block's type, and b_2(flow, scope, completion, tag) builds it as the library does, collecting the flow into the produceState scope's value.
package l6

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

typealias b_2 = suspend CoroutineScope.() -> Unit

@Suppress("UNUSED_PARAMETER")
fun b_2(flow: Flow<Any?>, scope: ProduceStateScope<Any?>, completion: Continuation<*>?, tag: Int): b_2 =
    { flow.collect { scope.value = it } }
