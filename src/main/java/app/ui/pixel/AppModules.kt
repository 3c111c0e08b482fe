package app.ui.pixel

/**
 * A holder LazyFactory 2 reads only so that its class gets initialized, then answers null: what it
 * held can't be told from that one caller, so it holds nothing.
 */
object AppModules {
    @JvmField
    val local: Any? = null
}
