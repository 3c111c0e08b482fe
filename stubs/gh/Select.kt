// Stand-in for kotlinx.coroutines.selects.SelectImplementation (internal to the library; gh.c_2, its ClauseData gh.a_2, its state reader a0, and the SelectInstance gh.d_2 it is) as the app's copies of inlined select {} blocks use it.
@file:Suppress("UNCHECKED_CAST")
package gh

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select

/** SelectInstance (an internal-API interface): here the stand-in below. */
typealias d_2 = c_2<*>

/** SelectImplementation.ClauseData: the state once a clause is chosen. This stand-in never reaches it. */
class a_2 private constructor()

/**
 * Collects the clauses registered with [f] (SelectBuilder.invoke) and runs them through the real
 * select {} when [b] (complete) or [d] (doSelectSuspend) is called. [V] is the caller's context.
 */
open class c_2<R>(@JvmField val V: CoroutineContext) {
    private val clauses = ArrayList<Pair<Any, Any?>>()

    /** clause.invoke(block): registers a SelectClause0 or SelectClause1 with its block. */
    fun f(clause: Any, block: Any?) {
        clauses.add(clause to block)
    }

    /** complete(): the clauses were already chosen; here the same as [d]. */
    suspend fun b(): R = d()

    /** doSelectSuspend(): waits for the first clause that can be chosen and returns its block's result. */
    suspend fun d(): R = select {
        for ((clause, block) in clauses) {
            when (clause) {
                is SelectClause1<*> -> (clause as SelectClause1<Any?>).invoke(block as suspend (Any?) -> R)
                is SelectClause0 -> clause.invoke(block as suspend () -> R)
                else -> throw IllegalArgumentException("Unsupported select clause: $clause")
            }
        }
    }

    companion object {
        /** The reader of the implementation's state field. */
        @JvmField
        val a0: StateReader = StateReader
    }

    /** Reads a select's state: never a chosen [a_2] for this stand-in, so callers take [d]. */
    object StateReader {
        fun get(select: Any?): Any? = null
    }
}
