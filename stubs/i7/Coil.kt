// Renamed Coil 3 names of package coil3.disk (DiskLruCache, DiskCache.Snapshot) and the member the code sets: joined to the real classes; the private flag is written through reflection.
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
