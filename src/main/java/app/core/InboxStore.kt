package app.core

import android.content.Context
import app.model.InboxMessage
import kotlinx.serialization.builtins.ListSerializer

/** The last inbox read from the server, kept so the inbox shows before the next fetch. */
class InboxStore(context: Context) {
    private val prefs = context.getSharedPreferences("inbox_cache", Context.MODE_PRIVATE)

    /** The inbox file, as the account switch clears it. */
    internal val preferences get() = prefs

    fun load(): List<InboxMessage> {
        val raw = prefs.getString("messages", null) ?: return emptyList()
        return runCatching { SupabaseHolder.json.decodeFromString(ListSerializer(InboxMessage.serializer()), raw) }
            .getOrDefault(emptyList())
    }

    fun save(messages: List<InboxMessage>) {
        prefs.edit().putString("messages", SupabaseHolder.json.encodeToString(ListSerializer(InboxMessage.serializer()), messages)).apply()
    }

    /** Messages dated up to this are read (markInboxRead sets it as the inbox opens), though a fetch brings them again. */
    var readBefore: Long
        get() = prefs.getLong("read_before", 0L)
        set(value) = prefs.edit().putLong("read_before", value).apply()

    fun clear() {
        prefs.edit().clear().apply()
    }
}
