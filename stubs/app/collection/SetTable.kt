// Renamed androidx.collection.MutableScatterSet (invented name app.collection.SetTable): the set the runtime's lambda copies in app.ui.pixel.DispatchingLambda read (a scope map's set of listeners, the Recomposer's modified values); its published fields are read with collection.elements/metadata.
package app.collection

typealias SetTable = androidx.collection.MutableScatterSet<Any?>
