// Renamed androidx.compose.runtime.Composer.Companion (R8 name r2.j): a = Composer.Empty.
package r2

import androidx.compose.runtime.Composer

object j {
    @JvmField
    val a: Any = Composer.Empty
}
