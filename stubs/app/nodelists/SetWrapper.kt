// Stand-in for androidx.compose.runtime.collection.ScatterSetWrapper (invented name app.nodelists.SetWrapper; internal in the runtime): a Set view of a ScatterSet, whose set the Recomposer's apply observer copy in app.lambda.LambdaDispatch scans directly.
package app.nodelists

import androidx.collection.ScatterSet

class SetWrapper(@JvmField val set: ScatterSet<Any?>) : Set<Any?> by set.asSet()
