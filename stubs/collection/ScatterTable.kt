// Renamed androidx.collection.ScatterSet (invented name collection.ScatterTable): joined to the real class; its published fields, and ScatterMap's, read through the Java glue.
package collection

import androidx.collection.ScatterSet

typealias ScatterTable = ScatterSet<Any?>

/** ScatterSet.elements (published for inline use) */
val ScatterSet<*>.elements: Array<Any?> get() = r2.RuntimeComposables.scatterElements(this)

/** ScatterSet.metadata (published for inline use) */
val ScatterSet<*>.metadata: LongArray get() = r2.RuntimeComposables.scatterMetadata(this)

/** ScatterMap.keys (published for inline use) */
val androidx.collection.ScatterMap<*, *>.keys: Array<Any?> get() = r2.RuntimeComposables.scatterKeys(this)

/** ScatterMap.metadata (published for inline use) */
val androidx.collection.ScatterMap<*, *>.metadata: LongArray get() = r2.RuntimeComposables.scatterMapMetadata(this)
