/*
 * Collects entries guarded by a lock object and takes one of two roles, chosen by the constructor.
 * Given a caller-supplied lock, it gathers key=value strings for toString. With no argument, it
 * tracks SurfaceEntry records for the capture callback. The surface methods hold lock while
 * touching entries. closeAll notifies each listener with a null result, releases its surface and
 * then empties the list.
 */
package camera

import app.audio.AccountLocalState
import app.util.EquippedSlotsCompanion
import app.util2.CaptureCallback
import app.util2.SurfaceEntry

class SurfaceTracker : CaptureCallback {

    // 0：键值描述（toString 输出 lock 的类名和条目）；1：表面跟踪
    val kind: Int
    /**
     * Kind 0 shares the caller's object, while kind 1 creates a private one, so its synchronized
     * blocks contend only within this tracker.
     */
    val lock: Any
    val entries = ArrayList<Any>()

    constructor(lock: Any) {
        this.kind = 0
        this.lock = lock
    }

    constructor() {
        this.kind = 1
        this.lock = Any()
    }

    /**
     * Stores a key=value String. Kind 0's toString casts every entry to String, and the surface
     * methods cast every entry to SurfaceEntry, so each tracker holds only one sort of entry.
     */
    fun addKeyValue(value: Any?, key: String) {
        entries.add("$key=$value")
    }

    override fun closeAll() {
        synchronized(lock) {
            for (item in entries) {
                val entry = item as SurfaceEntry
                entry.listener.onResult(entry.id, null)
                entry.surface.release()
            }
            entries.clear()
        }
    }

    override fun removeSurface(surface: EquippedSlotsCompanion) {
        synchronized(lock) {
            for (item in entries) {
                val entry = item as SurfaceEntry
                // Matches entries by equality with the given surface and releases that surface for
                // each match.
                if (entry.surface == surface) {
                    surface.release()
                }
            }
        }
    }

    override fun addSurface(id: Int, deferrableSurface: EquippedSlotsCompanion, listener: AccountLocalState) {
        synchronized(lock) {
            entries.add(SurfaceEntry(id, deferrableSurface, listener))
        }
    }

    /**
     * Kind 0 prints the lock's simple class name and then the entries separated by commas, for
     * example Foo{a=1, b=2}; an empty list gives Foo{}.
     */
    override fun toString(): String = when (kind) {
        0 -> {
            val builder = StringBuilder(100)
            builder.append(lock.javaClass.simpleName).append('{')
            val size = entries.size
            for (i in 0 until size) {
                builder.append(entries[i] as String)
                if (i < size - 1) {
                    builder.append(", ")
                }
            }
            builder.append('}')
            builder.toString()
        }
        else -> super.toString()
    }
}
