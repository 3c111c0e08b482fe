// Stand-in for androidx.compose.runtime.internal.IntRef (R8 name c3.g_2): the runtime's class is internal; the first commit's copy of the derived-state read observer reads its element as a.
package c3

/** A mutable Int box (IntRef.element). */
class g_2(@JvmField var a: Int = 0)
