// Stand-in for the flow that kotlinx.coroutines' Iterable.asFlow() makes (an anonymous internal class, flows.ListFlow here): hands on to the real asFlow().
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

fun ListFlow(items: Iterable<*>): Flow<Any?> = items.asFlow()
