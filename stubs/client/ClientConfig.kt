// Renamed coil3.network.CacheStrategy (its DEFAULT, which OkHttpNetworkFetcherFactory's cacheStrategy lambdas return): a holder handing on to the real field.
package client

import coil3.network.CacheStrategy

object ClientConfig {
    /** CacheStrategy.DEFAULT */
    @JvmField
    val DEFAULT: CacheStrategy = CacheStrategy.DEFAULT
}
