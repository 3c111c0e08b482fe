package app.holder2

/**
 * What CommonUtils.resumeAfter resumes: a callback fired on resume and the time it was resumed at.
 * Its one caller tells nothing more of it, so this is the plainest holder of the two.
 */
class TaggedHolder(
    @JvmField val callback: Callback,
) {
    /** The resume callback. */
    fun interface Callback {
        fun fire()
    }

    @JvmField
    var resumedAt: Long = 0L

    fun setTimestamp(value: Long) {
        resumedAt = value
    }
}
