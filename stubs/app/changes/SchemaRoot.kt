// Renamed androidx.compose.runtime.collection.MutableVector (invented name app.changes.SchemaRoot): the remember dispatcher's leaving list that the runtime's deactivateCurrentGroup lambda (MultiLambda kind 8) records a deactivated node into; record = add.
package app.changes

import androidx.compose.runtime.collection.MutableVector

typealias SchemaRoot = MutableVector<Any?>

/** add(element): RememberEventDispatcher.deactivating(instance) = recordLeaving(instance) */
fun MutableVector<Any?>.record(element: Any?): Boolean = add(element)
