// Renamed coil3.network.CacheStrategy (config.ConfigValue: its DEFAULT, which the third of coil's cacheStrategy lambdas, LazyFactory 10, returns): a holder handing on to the real field.
package config

import coil3.network.CacheStrategy

object ConfigValue {
    /** CacheStrategy.DEFAULT */
    @JvmField
    val DEFAULT: CacheStrategy = CacheStrategy.DEFAULT
}
