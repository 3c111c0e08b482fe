// Stands in for compose-foundation's pager interval content (PagerLayoutIntervalContent: page
// content, page key, page count), which the library keeps package-private, so app code can't name it.
package app.store

class StoreState(
    @JvmField val pageContent: Function4<Any?, Int, Any?, Int, Unit>,
    @JvmField val key: Function1<Int, Any>?,
    @JvmField val pageCount: Int,
)
