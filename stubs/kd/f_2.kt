// R8 name kd.f_2 (filed under kotlin.coroutines.jvm.internal, never constructed in the copied code): a minimal stand-in with the two members its callers read, W (a Compose AtomicInt counter) and r() (an entry whose b they hand on).
package kd

abstract class f_2 {

    /** The counter DispatchTask reads (a c3.a_2, Compose's AtomicInt). */
    @JvmField
    var W: Any? = null

    /** The entry MultiCaseLambda reads b from. */
    abstract fun r(): Entry

    class Entry(@JvmField val b: Any?)
}
