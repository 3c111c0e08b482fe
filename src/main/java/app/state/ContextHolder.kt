package app.state

import aa.b_2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ContextHolder {
    @Volatile
    private var current: Any? = emptyMap<Any?, Any?>()

    /**
     * current must always hold a Map or the cast throws; absent keys, including on the initial
     * empty map, return null.
     */
    fun get(key: b_2): Any? {
        return (current as Map<*, *>)[key]
    }

    companion object {
        init {
            // Resolves the atomic updater for the volatile field on class load
            AtomicReferenceFieldUpdater.newUpdater(ContextHolder::class.java, Any::class.java, "current")
        }
    }
}
