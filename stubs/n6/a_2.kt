// Renamed androidx.lifecycle.viewmodel.CreationExtras.Empty (n6.a_2; its INSTANCE as b): a holder handing on to the real object.
package n6

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    /** CreationExtras.Empty */
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
