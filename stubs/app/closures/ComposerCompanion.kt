// Renamed androidx.compose.runtime.Composer.Companion (invented names app.closures.ComposerCompanion, ComposerKey, Compositions): Composer.Empty under each name used.
package app.closures

object ComposerCompanion {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty
}

object ComposerKey {
    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty
}

object Compositions {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
