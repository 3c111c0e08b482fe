// Renamed androidx.compose.runtime.collection.MutableVector (invented name app.nodelists.NodeList): the remember dispatcher's leaving list that the runtime's removeCurrentGroup lambda copy (app.lambda.LambdaDispatch kind 18) adds each released node to.
package app.nodelists

typealias NodeList = androidx.compose.runtime.collection.MutableVector<Any?>
