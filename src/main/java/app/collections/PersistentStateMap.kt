package app.collections

import java.util.concurrent.atomic.AtomicReference
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

/**
 * Mutable map whose contents are an immutable persistent map swapped with compare-and-set.
 */
class PersistentStateMap<K, V>(vararg pairs: Pair<K, V>) : MutableMap<K, V> {
    /**
     * Every write swaps in a whole new map, so each read sees one consistent snapshot.
     */
    private val state = AtomicReference<PersistentMap<K, V>>(persistentHashMapOf(*pairs))

    override fun clear() {
        val s = state
        while (true) {
            val old = s.get()
            // An already empty map is kept, so clear does no write.
            val new = if (old.isEmpty()) old else persistentHashMapOf<K, V>()
            if (old === new) return
            do {
                // This fails only if another thread replaced the map. The outer loop then rebuilds
                // from the new state.
                if (s.compareAndSet(old, new)) return
            } while (s.get() === old)
        }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = state.get().toMutableMap().entries

    override val keys: MutableSet<K>
        get() = state.get().toMutableMap().keys

    override val size: Int
        get() = state.get().size

    override val values: MutableCollection<V>
        get() = state.get().toMutableMap().values

    override fun get(key: K): V? = state.get()[key]
    override fun isEmpty(): Boolean = state.get().isEmpty()
    override fun containsKey(key: K): Boolean = state.get().containsKey(key)
    override fun containsValue(value: V): Boolean = state.get().containsValue(value)

    override fun put(key: K, value: V): V? {
        val s = state
        while (true) {
            val old = s.get()
            // This is read from the snapshot the swap replaces, so it matches the overwritten
            // value.
            val oldValue = old[key]
            val new = old.put(key, value)
            if (old === new) return oldValue
            do {
                if (s.compareAndSet(old, new)) return oldValue
            } while (s.get() === old)
        }
    }

    override fun putAll(from: Map<out K, V>) {
        if (from.isEmpty()) return
        val s = state
        while (true) {
            val old = s.get()
            val new = old.putAll(from)
            if (old === new) return
            do {
                if (s.compareAndSet(old, new)) return
            } while (s.get() === old)
        }
    }

    override fun remove(key: K): V? {
        val s = state
        while (true) {
            val old = s.get()
            val oldValue = old[key]
            // Null means the key is absent or mapped to null. An absent key leaves the same
            // instance and skips the write.
            if (oldValue == null) {
                val new = old.remove(key)
                if (old === new) return null
                do {
                    if (s.compareAndSet(old, new)) return null
                } while (s.get() === old)
                continue
            }
            val new = old.remove(key)
            do {
                if (s.compareAndSet(old, new)) return oldValue
            } while (s.get() === old)
        }
    }
}
