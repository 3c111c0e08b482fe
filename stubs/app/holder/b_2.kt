// Renamed Ktor ClientPluginBuilder (io.ktor.client.plugins.api, R8-moved into app.holder as b_2): joined to the real class; its hooks (c) and onClose (d) are read on the real object. Its hooks and onClose fields are private: read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.holder

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.HookHandler

typealias b_2 = ClientPluginBuilder<Any>

private fun builderField(name: String) = ClientPluginBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The hooks the plugin's body added (c). */
@Suppress("UNCHECKED_CAST")
val ClientPluginBuilder<Any>.c: MutableList<HookHandler<*>>
    get() = builderField("hooks").get(this) as MutableList<HookHandler<*>>

/** The close handler the plugin's body set (d). */
@Suppress("UNCHECKED_CAST")
val ClientPluginBuilder<Any>.d: () -> Unit
    get() = builderField("onClose").get(this) as () -> Unit
