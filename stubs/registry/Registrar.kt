// Renamed androidx.compose.foundation.lazy.layout.LazySaveableStateHolder (registry.Registrar): joined the same way as its other name w1.e1_2, the stand-in for that foundation-internal class; items is its previouslyComposedKeys (X).
package registry

import androidx.collection.MutableScatterSet

typealias Registrar = w1.e1_2

/** previouslyComposedKeys */
@Suppress("UNCHECKED_CAST")
val w1.e1_2.items: MutableScatterSet<Any?> get() = X as MutableScatterSet<Any?>
