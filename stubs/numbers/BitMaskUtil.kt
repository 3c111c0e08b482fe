// Renamed kotlin.random.Random.Default (and its nextInt(until), called next): a holder handing on to the real object.
package numbers

import kotlin.random.Random

object BitMaskUtil {
    /** Random.Default */
    @JvmField
    val instance: Random = Random.Default
}

/** Random.nextInt(until) */
fun Random.next(until: Int): Int = nextInt(until)
