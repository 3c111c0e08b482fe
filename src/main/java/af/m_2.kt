package af

/**
 * R8 lambda group of the lazy lists' item keys (app.ui2.PassportListContent tag 16,
 * app.ui.pixel.ContentLambda3 tags 9 and 10): the key of the item at an index is [key] of that item.
 */
class m_2(private val key: Function1<*, *>, private val tag: Int, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any).invoke(items[index])
}
