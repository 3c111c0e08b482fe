// Renamed androidx.compose.runtime.Composer (R8 name r2.e0_2): joined to the real interface; its renamed members hand on to the real ones.
@file:OptIn(InternalComposeApi::class)

package r2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias e0_2 = Composer

/** rememberedValue() */
fun Composer.Q(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** startReplaceGroup(key) */
fun Composer.c0(key: Int) = startReplaceGroup(key)

/** The runtime's end(isNode): endNode() for a node, else endReplaceGroup(). */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** endReplaceGroup() */
fun Composer.t() = endReplaceGroup()

/** endNode() */
fun Composer.s() = endNode()

/** changed(Any?) */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** changed(Int) */
fun Composer.e(value: Int): Boolean = changed(value)

/** changed(Float) */
fun Composer.d(value: Float): Boolean = changed(value)

/** changed(Long) */
fun Composer.f(value: Long): Boolean = changed(value)

/** changedInstance(value) */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** skipToGroupEnd() */
fun Composer.W() = skipToGroupEnd()

/** shouldExecute(parametersChanged, flags), R8 passes the flags first. */
fun Composer.T(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** compositeKeyHashCode */
val Composer.T: Long get() = compositeKeyHashCode

/** inserting */
val Composer.S: Boolean get() = inserting

/** inserting, read through its getter. */
fun Composer.E(): Boolean = inserting

/** applier */
val Composer.a: Applier<*> get() = applier

/** startReusableNode() */
fun Composer.f0() = startReusableNode()

/** useNode() */
fun Composer.p0() = useNode()

/** createNode(factory) */
@Suppress("UNCHECKED_CAST")
fun Composer.l(factory: Any?) = createNode(factory as () -> Any?)

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.A(): CompositionLocalMap = currentCompositionLocalMap

/** consume(local) */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** startRestartGroup(key) */
fun Composer.d0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup() */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** startDefaults() */
fun Composer.Y() = startDefaults()

/** endDefaults() */
fun Composer.r() = endDefaults()

/** defaultsInvalid */
fun Composer.C(): Boolean = defaultsInvalid

/** ScopeUpdateScope.updateScope(block) */
@Suppress("UNCHECKED_CAST")
fun ScopeUpdateScope.g(block: Any?) = updateScope(block as (Composer, Int) -> Unit)
