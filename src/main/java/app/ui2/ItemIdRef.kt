package app.ui2

import app.core.CreatureCatalogEntry

/** The key of an avatar entry, as the avatar grid keys its items. */
object ItemIdRef {
    fun get(entry: Any?): String = (entry as CreatureCatalogEntry).key
}
