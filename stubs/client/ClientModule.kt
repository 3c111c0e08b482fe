// Renamed coil3.network.CacheStrategy.Companion (read before CacheStrategy.DEFAULT only so that the class is initialized): a holder handing on to the real companion.
package client

import coil3.network.CacheStrategy

object ClientModule {
    /** CacheStrategy.Companion */
    @JvmStatic
    val local: CacheStrategy.Companion
        get() = CacheStrategy
}
