// Stand-in for kotlinx.coroutines.internal.ThreadState (internal to the library; dh.w_2): the context, the saved values and elements, and the next index, as the app's copy of ThreadContext's fold reads them.
package dh

import kotlin.coroutines.CoroutineContext

class w_2(@JvmField val a: CoroutineContext, n: Int) {
    /** The values the elements returned from updateThreadContext. */
    @JvmField
    val b: Array<Any?> = arrayOfNulls(n)

    /** The elements, in the order they were appended. */
    @JvmField
    val c: Array<Any?> = arrayOfNulls(n)

    /** The next index to write. */
    @JvmField
    var d: Int = 0
}
