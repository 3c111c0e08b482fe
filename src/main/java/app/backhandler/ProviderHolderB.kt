package app.backhandler

/**
 * A holder LazyFactory reads only so that its class gets initialized, then answers null: what it
 * held can't be told from that one caller, so it holds nothing.
 */
object ProviderHolderB {
    @JvmField
    val local: Any? = null
}
