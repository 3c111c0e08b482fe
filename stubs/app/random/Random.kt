// Renamed kotlin.random.Random (app.random.RandomSource; DefaultRandom.INSTANCE = Random.Default): joined to the real class.
package app.random

typealias RandomSource = kotlin.random.Random

object DefaultRandom {
    @JvmField
    val INSTANCE: kotlin.random.Random = kotlin.random.Random.Default
}
