// Stand-ins for library internals under the invented package snapshots (EntryHolder, EntrySlot, ObserverHost, ObserverNode, StateObserver, SnapshotRegistry): only library code makes these objects (merged dispose and notify lambdas the app never builds), so each has just the members its callers read.
package snapshots

import androidx.compose.runtime.State

/** An observer registered with an ObserverHost. */
interface StateObserver

/** Holds registered observers; disposing one removes it. */
class ObserverHost {
    @JvmField
    val observers: MutableList<StateObserver?> = ArrayList()
}

/** A node of an observer tree: child nodes and its entries. */
class ObserverNode {
    @JvmField
    val children: MutableList<ObserverNode?> = ArrayList()

    @JvmField
    val entries: MutableList<Any?> = ArrayList()
}

/** Holds the entry slot currently placed for a node, as state. */
class EntryHolder(@JvmField val slot: State<Any?>)

/** A slot holding one entry. */
class EntrySlot(@JvmField val entry: Any?)

/**
 * The snapshot system's global write observers and their lock (private in
 * androidx.compose.runtime.snapshots.SnapshotKt): the global snapshot's write observer calls each
 * of them with the state written.
 */
object SnapshotRegistry {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val observers: MutableList<(Any?) -> Unit> = ArrayList()
}
