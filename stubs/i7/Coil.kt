// Renamed Coil 3 names of package coil3.disk (DiskLruCache, also as DiskJournal; DiskCache.Snapshot) and the members the code reads and sets: joined to the real classes; private members are reached through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
package i7

import coil3.disk.DiskLruCache

/** coil3.disk.DiskLruCache */
typealias d_2 = coil3.disk.DiskLruCache

/** coil3.disk.DiskCache.Snapshot */
typealias e_2 = coil3.disk.DiskCache.Snapshot

/** DiskLruCache.hasJournalErrors (private). */
var DiskLruCache.g0: Boolean
    get() = field().getBoolean(this)
    set(value) = field().setBoolean(this, value)

private fun field() = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").also { it.isAccessible = true }

/** coil3.disk.DiskLruCache, under the name of its cleanup lambda that R8 merged into the app's CoroutineTask. */
typealias DiskJournal = coil3.disk.DiskLruCache

private fun diskField(name: String) = DiskLruCache::class.java.getDeclaredField(name).also { it.isAccessible = true }

private fun diskCall(target: DiskLruCache, name: String) {
    val method = DiskLruCache::class.java.getDeclaredMethod(name).also { it.isAccessible = true }
    try {
        method.invoke(target)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/** lock (private) */
val DiskLruCache.lock: Any get() = diskField("lock").get(this)!!

/** initialized (private) */
val DiskLruCache.isOpen: Boolean get() = diskField("initialized").getBoolean(this)

/** closed (private) */
val DiskLruCache.isClosing: Boolean get() = diskField("closed").getBoolean(this)

/** trimToSize() (private) */
fun DiskLruCache.rebuild() = diskCall(this, "trimToSize")

/** mostRecentTrimFailed (private) */
var DiskLruCache.rebuildFailed: Boolean
    get() = diskField("mostRecentTrimFailed").getBoolean(this)
    set(value) = diskField("mostRecentTrimFailed").setBoolean(this, value)

/** operationsSinceRewrite (private) */
val DiskLruCache.size: Int get() = diskField("operationsSinceRewrite").getInt(this)

/** writeJournal() (private) */
fun DiskLruCache.trim() = diskCall(this, "writeJournal")

/** mostRecentRebuildFailed (private) */
var DiskLruCache.trimFailed: Boolean
    get() = diskField("mostRecentRebuildFailed").getBoolean(this)
    set(value) = diskField("mostRecentRebuildFailed").setBoolean(this, value)

/** journalWriter (private) */
var DiskLruCache.writer: okio.BufferedSink?
    get() = diskField("journalWriter").get(this) as okio.BufferedSink?
    set(value) = diskField("journalWriter").set(this, value)
