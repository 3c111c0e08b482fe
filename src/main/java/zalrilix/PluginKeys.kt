/*
 * Holds two shared values: an attribute key typed to Unit, and a logger looked up by a fully
 * qualified name.
 */
package zalrilix

import attributes.AttributeKey
import logging.Logger
import logging.Loggers
import types.TypeInfo
import kotlin.reflect.typeOf

internal object PluginKeys {
    @JvmField val validateMarkKey: AttributeKey<Unit> = AttributeKey(
        "ValidateMark",
        TypeInfo(
            Unit::class,
            try {
                // If typeOf throws where reflection support is lacking, the catch passes null, so
                // the object's initializer still completes.
                typeOf<Unit>()
            } catch (e: Throwable) {
                null
            },
        ),
    )
    @JvmField
    val validationPluginName: Logger = Loggers.forName("io.ktor.client.plugins.DefaultResponseValidation")
}
