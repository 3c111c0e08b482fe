package content

/**
 * A notice CoroutineBlock's kind 13 shows for 2.6 s. Its one caller reads only the key (so a newer
 * notice isn't cleared early); the plainest notice is its key and its text.
 */
class Notice(
    @JvmField val key: Any?,
    @JvmField val text: String,
)
