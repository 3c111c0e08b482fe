// Renamed androidx.compose.runtime.SlotWriter (invented name app.collection.SlotList; internal in the runtime, so Kotlin sees it through its only public supertype Any): the slots of the runtime's deactivateCurrentGroup lambda (MultiLambda kind 8), which hands them on to ComposerUtils.trackRemoval.
package app.collection

/** SlotWriter, seen through its public supertype Any (the class is internal). */
typealias SlotList = Any
