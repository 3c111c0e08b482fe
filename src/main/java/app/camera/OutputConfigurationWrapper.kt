/*
 * Wraps a camera OutputConfiguration so callers can fetch it by asking for that exact class; any
 * other requested type returns null.
 */
package app.camera

import android.hardware.camera2.params.OutputConfiguration
import app.util2.TypeKeyedProvider
import kotlin.reflect.KClass

class OutputConfigurationWrapper(val configuration: OutputConfiguration) : TypeKeyedProvider {
    override fun unwrapAs(type: KClass<*>): Any? =
        when (type) {
            OutputConfiguration::class -> configuration
            else -> null
        }

    init {
        configuration.surface
    }
    override fun toString(): String = configuration.toString()
}
