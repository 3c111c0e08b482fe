// Stand-in for androidx.compose.runtime.internal.RememberEventDispatcher (invented name app.nodes.NodeCollector; internal in the runtime) as the runtime's removeCurrentGroup lambda copy (app.lambda.LambdaDispatch kind 18) reads it: its releasing set, its leaving list and forgetting.
package app.nodes

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

class NodeCollector {
    /** releasing: the nodes released, a MutableScatterSet (app.collections.HashedSet) made on first use */
    @JvmField
    var nodes: Any? = null

    /** leaving: every object that leaves the composition, in order (app.nodelists.NodeList) */
    @JvmField
    val nodeList: MutableVector<Any?> = mutableVectorOf()

    /** forgetting(holder): the remembered value leaves the composition (recordLeaving) */
    fun deactivate(target: Any?) {
        nodeList.add(target)
    }
}
