// Renamed androidx.compose.runtime.internal MainThreadId (R8 holder c3.n_2): hands on to the runtime's value.
package c3

object n_2 {
    /** MainThreadId: the id of the main thread, whose value a SnapshotThreadLocal keeps apart. */
    @JvmField
    val a: Long = r2.RuntimeComposables.mainThreadId()
}
