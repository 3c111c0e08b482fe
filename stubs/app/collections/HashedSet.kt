// Renamed androidx.collection.MutableScatterSet (invented name app.collections.HashedSet): the remember dispatcher's releasing set that the runtime's removeCurrentGroup lambda copy (app.lambda.LambdaDispatch kind 18) creates on first use; insert = add.
package app.collections

import androidx.collection.MutableScatterSet

typealias HashedSet = MutableScatterSet<Any?>

/** add(element) */
fun MutableScatterSet<Any?>.insert(element: Any?): Boolean = add(element)
