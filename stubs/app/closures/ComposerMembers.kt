// Renamed members of androidx.compose.runtime.Composer as the invented Composer names (app.closures, runtime, composition) call them: each hands on to the real member.
@file:OptIn(InternalComposeApi::class)

package app.closures

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.materialize

/** The runtime's end(isNode): endNode() for a node, else endReplaceGroup(). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The runtime's end(isNode): endNode() for a node, else endReplaceGroup(). */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startReplaceGroup(key) */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap, called as a function */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** compositeKeyHashCode */
val Composer.keyHash: Long get() = compositeKeyHashCode

/** compositeKeyHashCode */
val Composer.currentCompositeKeyHash: Long get() = compositeKeyHashCode

/** shouldExecute(parametersChanged, flags), with the flags first. */
fun Composer.skipping(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** shouldExecute(parametersChanged, flags), with the flags first. */
fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** shouldExecute(parametersChanged, flags), with the flags first. */
fun Composer.shouldSkip(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** shouldExecute(parametersChanged, flags), with the flags first. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** rememberedValue() */
fun Composer.nextSlot(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)

/** changed(Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** materializeModifier(modifier), the ui function, called on the composer */
fun Composer.materializeModifier(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    materialize(modifier)

/** The runtime's end(isNode): endNode() for a node, else endReplaceGroup(). */
fun Composer.endNode(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
