// Renamed kotlin.collections functions (fd.q_2 CollectionsKt, fd.p_2 ArraysKt, fd.r_2 IterablesKt, fd.c0_2 MapsKt, fd.w_2 EmptyList): each hands on to the real one.
@file:Suppress("UNCHECKED_CAST")
package fd

import kotlin.random.Random

/** kotlin.collections.CollectionsKt (merged facade). */
object q_2 {
    /** MutableList.removeAll(predicate). */
    @JvmStatic
    fun X(list: MutableList<Any?>, predicate: Any?): Boolean = list.removeAll(predicate as (Any?) -> Boolean)

    /** Iterable.distinct(): R8 named the facade's kept members in the order of their real names, and A falls between chunked (x) and first (F). */
    @JvmStatic
    fun <T> A(items: Iterable<T>): List<T> = items.distinct()

    /** Iterable.chunked(size). */
    @JvmStatic
    fun <T> x(items: Iterable<T>, size: Int): List<List<T>> = items.chunked(size)

    /** Collection.plus(Iterable). */
    @JvmStatic
    fun <T> T(items: Collection<T>, other: Iterable<T>): List<T> = items + other

    /** List.lastOrNull(). */
    @JvmStatic
    fun P(items: List<Any?>): Any? = items.lastOrNull()

    /** Iterable.withIndex(). */
    @JvmStatic
    fun q0(items: Iterable<Any?>): Iterable<IndexedValue<Any?>> = items.withIndex()

    /** Iterable.plus(element). */
    @JvmStatic
    fun S(items: Iterable<Any?>, element: Any?): List<Any?> = items + element

    /** Iterable.toList(). */
    @JvmStatic
    fun k0(items: Iterable<Any?>): List<Any?> = items.toList()

    /** Iterable.first(). */
    @JvmStatic
    fun G(items: Iterable<Any?>): Any? = items.first()

    /** Iterable.asSequence(). */
    @JvmStatic
    fun w(items: Iterable<Any?>): Sequence<Any?> = items.asSequence()

    /** List.first(). */
    @JvmStatic
    fun e0(items: List<Any?>): Any? = items.first()

    /** List.first(). */
    @JvmStatic
    fun F(items: List<Any?>): Any? = items.first()

    /** Iterable.intersect(other). */
    @JvmStatic
    fun J(items: Iterable<Any?>, other: Iterable<Any?>): Set<Any?> = items.intersect(other.toSet())

    /** List.getOrNull(index). */
    @JvmStatic
    fun <T> I(index: Int, items: List<T>): T? = items.getOrNull(index)

    /** List.last(). */
    @JvmStatic
    fun O(items: List<Any?>): Any? = items.last()

    /** Collection.random(random). */
    @JvmStatic
    fun V(items: Collection<Any?>, random: Random): Any? = items.random(random)
}

/** kotlin.collections.ArraysKt. */
object p_2 {
    /** Array.toSet(). */
    @JvmStatic
    fun <T> K(items: Array<out T>): Set<T> = items.toSet()

    /** Array.single(). */
    @JvmStatic
    fun v(items: Array<out Any?>): Any? = items.single()

    /** Array.filterNotNull(). */
    @JvmStatic
    fun <T : Any> t(items: Array<out T?>): ArrayList<T> = items.filterNotNullTo(ArrayList())
}

/** kotlin.collections.CollectionsKt__IterablesKt. */
object r_2 {
    /** collectionSizeOrDefault(default). */
    @JvmStatic
    fun o(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** kotlin.collections.MapsKt. */
object c0_2 {
    /** mapCapacity(expectedSize). */
    @JvmStatic
    fun b(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** kotlin.collections.EmptyList; `V` = the instance. */
object w_2 {
    @JvmField
    val V: List<Any?> = emptyList()
}
