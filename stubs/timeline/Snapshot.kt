// Stand-in for the composition stack trace of a newer Compose runtime (timeline.Snapshot: the frames plus a completeness flag; the served runtime 1.9.4 returns the bare frame list): only the called constructor.
package timeline

/** The collected frames followed by the pending ones, and whether the trace reached the root. */
class Snapshot(@JvmField val entries: List<Any?>, @JvmField val complete: Boolean)
