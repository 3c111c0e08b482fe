package app.ui2

import app.core.CreatureCatalogEntry

object KeyProperty {
    /**
     * Returns CreatureCatalogEntry.key, adding no logic of its own.
     */
    fun get(creatureCatalogEntry: CreatureCatalogEntry): String = creatureCatalogEntry.key

    /** The same for the untyped list items the Java lambdas hand over. */
    fun get(item: Any?): String = get(item as CreatureCatalogEntry)
}
