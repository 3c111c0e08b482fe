// Renamed kotlin.random.Random (wd.d_2; W = Random.Default): joined to the real class; j() as R8 left Ktor's retry jitter call.
package wd

/** kotlin.random.Random's companion: `W` is Random.Default. */
object d_2 {
    @JvmField
    val W: kotlin.random.Random = kotlin.random.Random.Default
}

/**
 * Random.nextLong(1000): the jitter Ktor's HttpRequestRetry.exponentialDelay adds to each delay
 * (randomizationMs = 1000 by default); R8 folded the constant bound into the call.
 */
fun kotlin.random.Random.j(): Long = nextLong(1000L)
