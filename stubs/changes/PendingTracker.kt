// Stand-in for the parent error context of a newer Compose runtime (changes.PendingTracker; the served 1.9.4 OperationErrorContext has buildStackTrace but no completeness flag): only the called members.
package changes

interface PendingTracker {
    /** The parent frames, starting from the group at parentIndex (null: the whole parent trace). */
    fun pendingFrom(parentIndex: Int?): List<Any?>

    /** Whether the parent trace reaches the root composition. */
    fun isComplete(): Boolean
}
