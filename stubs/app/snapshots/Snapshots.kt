// Renamed androidx.compose.runtime snapshot internals in the invented package app.snapshots (ChangeObserver = SnapshotStateObserver's state, the stand-in observe.ChangeObserver; TrackedState = StateObjectImpl, internal in the runtime): the stand-ins the merged lambdas of app.lambda.LambdaDispatch read.
package app.snapshots

/** SnapshotStateObserver's private state: the stand-in observe.ChangeObserver. */
typealias ChangeObserver = observe.ChangeObserver

/** Stand-in for StateObjectImpl (internal): a state object that knows which reader kinds read it. */
interface TrackedState {
    /** isReadIn(ReaderKind): reader kind 1 is Composition */
    fun isReadIn(kind: Int): Boolean
}
