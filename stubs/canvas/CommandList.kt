// Renamed androidx.compose.foundation.contextmenu.ContextMenuScope (canvas.CommandList; internal to foundation): joined to the real class; entries is its (private) item list, render its internal Content(colors), reached through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package canvas

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.runtime.Composer
import java.lang.reflect.Field
import java.lang.reflect.Method

typealias CommandList = ContextMenuScope

private val composablesField: Field by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ContextMenuScope::class.java.getDeclaredField("composables").apply { isAccessible = true }
}

private val contentMethod: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
    ContextMenuScope::class.java.methods.first { it.name.startsWith("Content") && it.parameterCount == 3 }
}

/** ContextMenuScope.composables: the items added by the builder block, cleared before each rebuild. */
@Suppress("UNCHECKED_CAST")
val ContextMenuScope.entries: MutableList<Any?> get() = composablesField.get(this) as MutableList<Any?>

/** ContextMenuScope.Content(colors) with the caller's composer and changed bits. */
fun ContextMenuScope.render(colors: ContextMenuColors?, composer: Composer, changed: Int) {
    contentMethod.invoke(this, colors!!, composer, changed)
}
