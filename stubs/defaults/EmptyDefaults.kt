// Renamed androidx.lifecycle.viewmodel.CreationExtras.Empty (its INSTANCE field): a holder handing on to the real object.
package defaults

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyDefaults {
    /** CreationExtras.Empty */
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
