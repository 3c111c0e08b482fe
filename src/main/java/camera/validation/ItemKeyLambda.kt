package camera.validation

/**
 * The key of a lazy list or grid item (tags 14 and 15): the key function applied to the item at
 * that index.
 */
class ItemKeyLambda(val key: Any?, val tag: Int, val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any).invoke(items[index])
}
