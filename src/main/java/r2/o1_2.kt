package r2

/**
 * R8 lambda group of click handlers that hand one captured value to a callback: tag 13 selects an
 * inventory slot's item (app.pixel.PixelComposableLambda case 5), tag 7 a grid item.
 */
class o1_2(private val callback: Function1<*, Any?>, private val tag: Int, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(value)
    }
}
