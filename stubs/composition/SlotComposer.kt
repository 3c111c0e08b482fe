// Renamed androidx.compose.runtime names in the invented package composition (Composer, Composer.Companion): joined to the real ones.
package composition

/** Composer */
typealias SlotComposer = androidx.compose.runtime.Composer

/** Composer.Empty */
object ComposerDefaults {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** State */
typealias ValueState = androidx.compose.runtime.State<Any?>
