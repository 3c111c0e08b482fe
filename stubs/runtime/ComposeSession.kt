// Stand-in for androidx.compose.runtime.ComposerImpl's private change-list and reader fields (invented name runtime.ComposeSession): only the runtime builds the merged lambda that swaps them, so it has just the fields that lambda reads and writes.
package runtime

/** The composer's changeListWriter, group (reader), nodeCountOverrides and providerUpdates. */
class ComposeSession {
    @JvmField
    val changeTracker: ChangeTracker = ChangeTracker()

    @JvmField
    var group: Any? = null

    @JvmField
    var groupIndices: Any? = null

    @JvmField
    var pendingMap: Any? = null

    /** ComposerChangeListWriter: its changeList and implicitRootStart. */
    class ChangeTracker {
        @JvmField
        var changeList: Any? = null

        @JvmField
        var enabled: Boolean = true
    }
}
