package app.ui2

import app.core.CreatureCatalogEntry

object KeyProperty {
    /**
     * Returns CreatureCatalogEntry.key, adding no logic of its own.
     */
    fun get(creatureCatalogEntry: CreatureCatalogEntry): String = creatureCatalogEntry.key
}
