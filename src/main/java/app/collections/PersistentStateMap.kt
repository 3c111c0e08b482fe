/*
 * Implements MutableMap without locks by keeping an immutable persistent map in an
 * AtomicReference. Reads use one snapshot. Each write builds a new map from the current one and
 * publishes it with compareAndSet, rebuilding from a fresh snapshot if another writer changed the
 * state first. The entry, key and value views come from a private AbstractMutableMap whose
 * iterator walks a snapshot and writes back through put and remove.
 */
package app.collections

import java.util.concurrent.atomic.AtomicReference
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

/**
 * Mutable map whose contents are an immutable persistent map swapped with compare-and-set.
 */
class PersistentStateMap<K, V>(vararg pairs: Pair<K, V>) : MutableMap<K, V> {
    /**
     * The reference is only ever replaced, never mutated, so a snapshot from get() never changes
     * under its reader.
     */
    private val state = AtomicReference<PersistentMap<K, V>>(persistentHashMapOf(*pairs))

    override fun clear() {
        val s = state
        while (true) {
            val old = s.get()
            // Keeping the same instance when the map is already empty lets the identity check
            // below skip the write.
            val new = if (old.isEmpty()) old else persistentHashMapOf<K, V>()
            if (old === new) return
            // A failed compareAndSet means another writer changed the state. The outer loop then
            // rebuilds from that newer snapshot instead of overwriting it.
            do {
                if (s.compareAndSet(old, new)) return
            } while (s.get() === old)
        }
    }

    /**
     * The views walk the snapshot current when iteration starts. Removing through them, or setting
     * an entry's value, writes back through [remove] and [put].
     */
    private val views = object : AbstractMutableMap<K, V>() {
        override fun put(key: K, value: V): V? = this@PersistentStateMap.put(key, value)

        override val entries: MutableSet<MutableMap.MutableEntry<K, V>> = object : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
            // Size reads the live state, so it can differ from the snapshot an iterator is walking
            // if writes happen in between.
            override val size: Int get() = state.get().size
            override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()
            override fun iterator() = object : MutableIterator<MutableMap.MutableEntry<K, V>> {
                private val snapshot = state.get().entries.iterator()
                private var last: Map.Entry<K, V>? = null
                override fun hasNext(): Boolean = snapshot.hasNext()
                // Each returned entry is a copy. Its setValue updates both the copy and the map
                // through put, but entries handed out earlier keep their old values.
                override fun next(): MutableMap.MutableEntry<K, V> = object : java.util.AbstractMap.SimpleEntry<K, V>(snapshot.next().also { last = it }) {
                    override fun setValue(value: V): V = super.setValue(value).also { put(key, value) }
                }
                override fun remove() {
                    // Removal goes by key against the current state, so the entry is removed even
                    // if its value changed after the snapshot was taken.
                    this@PersistentStateMap.remove(last!!.key)
                }
            }
        }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = views.entries

    override val keys: MutableSet<K>
        get() = views.keys

    override val size: Int
        get() = state.get().size

    override val values: MutableCollection<V>
        get() = views.values

    override fun get(key: K): V? = state.get()[key]
    override fun isEmpty(): Boolean = state.get().isEmpty()
    override fun containsKey(key: K): Boolean = state.get().containsKey(key)
    override fun containsValue(value: V): Boolean = state.get().containsValue(value)

    /**
     * The previous value is read from the same snapshot the new map is built from, so it matches
     * exactly what a successful write replaced.
     */
    override fun put(key: K, value: V): V? {
        val s = state
        while (true) {
            val old = s.get()
            val oldValue = old[key]
            val new = old.put(key, value)
            // When the persistent put returns the same instance, nothing changed and no write is
            // published.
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
            // A null lookup means either the key is absent or it maps to null. The remove still
            // runs so that a null-valued key is dropped, and an absent key shows up as an
            // unchanged instance.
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
