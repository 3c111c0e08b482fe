package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/** Local store of collected creature keys, deduplicated. */
class CreatureCollectionStore(context: Context) {

    internal val preferences: SharedPreferences = context.getSharedPreferences(
        "creature_collection",
        Context.MODE_PRIVATE,
    )

    /**
     * Both methods lock this instance, so the read-modify-write in addCreature is not interleaved
     * through the same store.
     */
    @Synchronized
    fun getCollection(): Set<String> {
        // Stored values are resolved through the catalog; values it cannot resolve are dropped.
        val stored = preferences.getStringSet("focus.creature.collection.v1", emptySet()).orEmpty()
        // Each entry is replaced by what resolveKey returns and null results are dropped, so the
        // result can differ from the raw stored set.
        return stored.mapNotNull { AvatarCatalog.resolveKey(it) }.toSet()
    }

    @Synchronized
    fun addCreature(key: String) {
        // Keys the catalog cannot find are ignored without storing anything.
        AvatarCatalog.findByKey(key) ?: return
        // Built from the resolved set, so a write also replaces stored entries with their resolved
        // form and removes unresolvable ones.
        val current = getCollection().toMutableSet()
        // An already collected key causes no write.
        if (!current.add(key)) return
        preferences.edit { putStringSet("focus.creature.collection.v1", current) }
    }
}
