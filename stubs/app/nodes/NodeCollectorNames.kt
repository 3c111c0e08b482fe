// Members of androidx.compose.runtime's RememberManager (its RememberEventDispatcher, the stand-in app.nodes.NodeCollector) under the names the runtime's deactivateCurrentGroup lambda copy (app.reward.ui.MultiLambda kind 8) calls: changes = the leaving list, forget = forgetting.
package app.nodes

import androidx.compose.runtime.collection.MutableVector

/** leaving: the list deactivating(instance) records a deactivated node into */
val NodeCollector.changes: MutableVector<Any?> get() = nodeList

/** forgetting(holder): the remembered value leaves the composition */
fun NodeCollector.forget(holder: Any?) = deactivate(holder)
