// Renamed androidx.emoji2 EmojiCompat (emojicompat.EmojiCompat): joined to the real class; its private init lock and callbacks are read from the real object.
package emojicompat

import java.util.concurrent.locks.ReadWriteLock

typealias EmojiCompat = androidx.emoji2.text.EmojiCompat

private fun EmojiCompat.compatField(name: String): Any? =
    EmojiCompat::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** EmojiCompat's init lock (mInitLock). */
val EmojiCompat.initLock: ReadWriteLock
    get() = compatField("mInitLock") as ReadWriteLock

/** EmojiCompat's pending init callbacks (mInitCallbacks). */
@Suppress("UNCHECKED_CAST")
val EmojiCompat.initCallbacks: MutableCollection<androidx.emoji2.text.EmojiCompat.InitCallback>
    get() = compatField("mInitCallbacks") as MutableCollection<androidx.emoji2.text.EmojiCompat.InitCallback>
