// Renamed coil3.network.CacheStrategy (its DEFAULT, which the network fetcher factories' cacheStrategy lambdas return): a holder handing on to the real field.
package client

import coil3.network.CacheStrategy

object ClientDefaults {
    /** CacheStrategy.DEFAULT */
    @JvmField
    val DEFAULT: CacheStrategy = CacheStrategy.DEFAULT
}
